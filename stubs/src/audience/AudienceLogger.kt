// Stands for com.datadog.android.api.InternalLogger.
package audience

typealias AudienceLogger = com.datadog.android.api.InternalLogger
