// Stands for com.datadog.android.rum.model.ViewEvent.Application (Datadog RUM event model: the
// application id, parsed by app.ui.screens.ContinueScreens.toApplication).
package app.model

typealias Application2 = com.datadog.android.rum.model.ViewEvent.Application
