// Stands for com.datadog.android.rum.model.ViewEvent.ContainerView (Datadog RUM event model: the
// container view id, parsed by toContainerView).
package app.ui.screens

typealias ContainerView = com.datadog.android.rum.model.ViewEvent.ContainerView
