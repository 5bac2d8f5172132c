// Stand-in for gms TelemetryLoggingOptions (internal): the API name the telemetry is logged for.
package gmscommon

class TelemetryOptions(val api: String?)
