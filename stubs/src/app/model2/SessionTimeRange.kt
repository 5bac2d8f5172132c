// Stands for com.datadog.android.rum.model.ResourceEvent.Ssl (Datadog RUM event model: duration
// and start of the SSL phase, parsed by app.ui.screens.parseTimeRange).
package app.model2

typealias SessionTimeRange = com.datadog.android.rum.model.ResourceEvent.Ssl
