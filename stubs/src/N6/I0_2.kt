// Stands for com.datadog.android.rum.model.ErrorEvent.Context (Datadog RUM event model: the
// additional properties, parsed by app.ui.screens.parseContext).
package N6

typealias I0_2 = com.datadog.android.rum.model.ErrorEvent.Context
