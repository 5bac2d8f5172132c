// Stands for com.datadog.android.rum.model.LongTaskEvent.Context (Datadog RUM event model: the
// additional properties), built by app.ui.screens.jsonToContext from its JSON form.
package N6

typealias Z1_2 = com.datadog.android.rum.model.LongTaskEvent.Context
