/*
 * Groups a callback type, a message and an optional kind into one data value.
 */
package telemetry2

data class TelemetryEventId(val type: CategoryClickCallback, val message: String, val kind: String?)
