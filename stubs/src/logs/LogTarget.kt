// Stands for com.datadog.android.api.InternalLogger.Target.
package logs

typealias LogTarget = com.datadog.android.api.InternalLogger.Target
