// Stands for com.datadog.android.telemetry.model.TelemetryDebugEvent (as named in rum3/RumEventMapper).
package telemetry

typealias ApplyFiltersCallback = com.datadog.android.telemetry.model.TelemetryDebugEvent
