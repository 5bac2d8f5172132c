// Stands for com.datadog.android.api.InternalLogger.Level.
package E5

typealias b_2 = com.datadog.android.api.InternalLogger.Level
