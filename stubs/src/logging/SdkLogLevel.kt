// Stands for com.datadog.android.api.InternalLogger.Level.
package logging

typealias SdkLogLevel = com.datadog.android.api.InternalLogger.Level
