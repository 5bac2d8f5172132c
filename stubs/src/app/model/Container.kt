// Stands for com.datadog.android.rum.model.ViewEvent.Container (Datadog RUM event model: the
// container view and its source, parsed by app.ui.screens.ContainerScreens.toContainer).
package app.model

typealias Container = com.datadog.android.rum.model.ViewEvent.Container
