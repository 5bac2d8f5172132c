// Stands for com.datadog.android.telemetry.internal.TelemetryType (internal in dd-sdk-android-rum).
package telemetry2

enum class CategoryClickCallback { DEBUG, ERROR, CONFIGURATION, USAGE, INTERCEPTOR_SETUP }
