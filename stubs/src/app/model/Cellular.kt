// Stands for com.datadog.android.rum.model.ViewEvent.Cellular (Datadog RUM event model: technology
// and carrier name, parsed by app.ui2.DataUtils.parseCellularJson).
package app.model

typealias Cellular = com.datadog.android.rum.model.ViewEvent.Cellular
