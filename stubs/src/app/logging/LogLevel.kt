// Stands for com.datadog.android.api.InternalLogger.Level.
package app.logging

typealias LogLevel = com.datadog.android.api.InternalLogger.Level
