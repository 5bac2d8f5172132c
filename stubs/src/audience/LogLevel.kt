// Stands for com.datadog.android.api.InternalLogger.Level.
package audience

typealias LogLevel = com.datadog.android.api.InternalLogger.Level
