// Stands for com.datadog.android.api.InternalLogger.
package logging

typealias InternalLogger = com.datadog.android.api.InternalLogger
