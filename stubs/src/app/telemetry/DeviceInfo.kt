// Stands for com.datadog.android.telemetry.model.TelemetryDebugEvent.Device (architecture, brand, model; the rest
// left at their defaults), the type the SDK's telemetry "device" JSON parses into.
package app.telemetry

typealias DeviceInfo = com.datadog.android.telemetry.model.TelemetryDebugEvent.Device
