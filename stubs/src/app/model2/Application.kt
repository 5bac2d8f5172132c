// Stands for com.datadog.android.rum.model.ViewEvent.Application (Datadog RUM event model: the
// application id, parsed by app.ui.screens.ApplicationJsonHelper).
package app.model2

typealias Application = com.datadog.android.rum.model.ViewEvent.Application
