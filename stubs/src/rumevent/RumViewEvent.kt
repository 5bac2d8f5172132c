// Stands for com.datadog.android.rum.model.ViewEvent.
package rumevent

typealias RumViewEvent = com.datadog.android.rum.model.ViewEvent
