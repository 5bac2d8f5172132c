// Stands for com.datadog.android.rum.model.ViewEvent.ContainerView (Datadog RUM event model: the
// container view id, parsed by app.ui.screens.parseContainerView).
package app.model

typealias ContainerView = com.datadog.android.rum.model.ViewEvent.ContainerView
