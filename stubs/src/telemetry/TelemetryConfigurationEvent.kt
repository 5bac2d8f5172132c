// Stands for com.datadog.android.telemetry.model.TelemetryConfigurationEvent (as named in rum3/RumEventMapper).
package telemetry

typealias TelemetryConfigurationEvent = com.datadog.android.telemetry.model.TelemetryConfigurationEvent
