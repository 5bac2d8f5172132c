// Stands for com.datadog.android.api.InternalLogger.Level.
package logs

typealias LogLevel = com.datadog.android.api.InternalLogger.Level
