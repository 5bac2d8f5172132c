package telemetry

/**
 * One telemetry event of the session-replay SDK: a name and its value. FlagValueProvider.sanitizeEvent passes
 * both through the SDK's sanitizer and returns a copy.
 */
data class TelemetryEvent(val name: String, val value: String)
