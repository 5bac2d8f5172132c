// Stands for com.datadog.android.rum.model.ErrorEvent.Cellular (Datadog RUM event model:
// technology and carrier name, parsed by app.ui.screens.parseCellular).
package N6

typealias T1_2 = com.datadog.android.rum.model.ErrorEvent.Cellular
