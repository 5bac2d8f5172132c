// Stands for com.datadog.android.api.InternalLogger.Target.
package app.logging

typealias LogTarget = com.datadog.android.api.InternalLogger.Target
