// Stands for com.datadog.android.rum.model.ViewEvent.ContainerView (Datadog RUM event model: the
// container view id, parsed by app.ui.screens.ContainerMapper).
package N6

typealias H0_2 = com.datadog.android.rum.model.ViewEvent.ContainerView
