// Stands for com.datadog.android.rum.model.LongTaskEvent.Synthetics (Datadog RUM event model: test id,
// result id, injected), built by app.ui.screens.parseLongTaskSynthetics from its JSON form.
package N6

typealias y2_2 = com.datadog.android.rum.model.LongTaskEvent.Synthetics
