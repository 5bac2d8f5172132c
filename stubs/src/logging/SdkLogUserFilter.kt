// Stands for com.datadog.android.api.InternalLogger.Target.
package logging

typealias SdkLogUserFilter = com.datadog.android.api.InternalLogger.Target
