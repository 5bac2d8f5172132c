// Stands for com.datadog.android.telemetry.model.TelemetryUsageEvent (as named in rum3/RumEventMapper).
package telemetry

typealias EnterExitState = com.datadog.android.telemetry.model.TelemetryUsageEvent
