// Stands for com.datadog.android.telemetry.model.TelemetryErrorEvent.Action (Action(id)), as
// app/ui2/VectorParser.parseAction builds it from JSON.
package events

typealias Action = com.datadog.android.telemetry.model.TelemetryErrorEvent.Action
