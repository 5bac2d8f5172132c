// Stands for com.datadog.android.rum.model.ResourceEvent.ResourceEventView (Datadog RUM event model:
// the view of a resource event, parsed by app.ui.screens.parseResourceView).
package app.ui.screens

typealias ResourceView = com.datadog.android.rum.model.ResourceEvent.ResourceEventView
