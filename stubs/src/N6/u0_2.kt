// Stands for com.datadog.android.rum.model.ActionEvent.Synthetics (Datadog RUM event model: test id,
// result id, injected), built by app.ui.screens.parseSynthetics (SyntheticsKt) from its JSON form.
package N6

typealias u0_2 = com.datadog.android.rum.model.ActionEvent.Synthetics
