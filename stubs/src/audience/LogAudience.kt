// Stands for com.datadog.android.api.InternalLogger.Target.
package audience

typealias LogAudience = com.datadog.android.api.InternalLogger.Target
