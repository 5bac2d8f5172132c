// Stands for com.datadog.android.api.InternalLogger (the SDK's internal logger; log(level, targets, message, error)).
package app.logging

typealias InternalLogger = com.datadog.android.api.InternalLogger
