// Stands for com.datadog.android.rum.model.ViewEvent.Application (Datadog RUM event model: the
// application id, parsed by app.ui.screens.ApplicationMapper).
package N6

typealias S1_2 = com.datadog.android.rum.model.ViewEvent.Application
