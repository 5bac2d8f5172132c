// Stands for com.datadog.android.rum.model.ViewEvent.ContainerView (Datadog RUM event model: the
// container view id, parsed by app.ui2.asContainerView).
package app.shop

typealias ContainerView = com.datadog.android.rum.model.ViewEvent.ContainerView
