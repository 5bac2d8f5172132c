// Stands for com.datadog.android.rum.model.ErrorEvent.
package rumevent

typealias RumErrorEvent = com.datadog.android.rum.model.ErrorEvent
