// Stands for com.datadog.android.telemetry.model.TelemetryErrorEvent.Error (a telemetry error: Error(stack, kind)),
// as app/ui2/MiscUtils2.parseErrorFromJson builds it from JSON.
package errors

typealias ErrorInfo = com.datadog.android.telemetry.model.TelemetryErrorEvent.Error
