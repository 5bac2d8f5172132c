// Stands for com.datadog.android.telemetry.model.TelemetryErrorEvent.Session (Datadog telemetry
// event model, Session(id)), which app.ui2.parseSession builds.
package app.model

typealias Session = com.datadog.android.telemetry.model.TelemetryErrorEvent.Session
