// Stands for com.datadog.android.rum.model.ResourceEvent.Synthetics (Datadog RUM event model: test id,
// result id, injected), built by app.ui.screens.parseTestResult (SyntheticsUiKt) from its JSON form.
package app.synthetics

typealias TestResult = com.datadog.android.rum.model.ResourceEvent.Synthetics
