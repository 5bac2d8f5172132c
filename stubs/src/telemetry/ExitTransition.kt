// Stands for com.datadog.android.telemetry.model.TelemetryErrorEvent (as named in rum3/RumEventMapper).
package telemetry

typealias ExitTransition = com.datadog.android.telemetry.model.TelemetryErrorEvent
