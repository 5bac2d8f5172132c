// Stands for com.datadog.android.api.InternalLogger.Target.
package E5

typealias c_2 = com.datadog.android.api.InternalLogger.Target
