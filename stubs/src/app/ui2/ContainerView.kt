// Stands for com.datadog.android.rum.model.ViewEvent.ContainerView (Datadog RUM event model), as
// app.ui.screens.FidCardScreen.parseContainerView names it.
package app.ui2

typealias ContainerView = com.datadog.android.rum.model.ViewEvent.ContainerView
