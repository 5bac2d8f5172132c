// Stands for com.datadog.android.rum.model.LongTaskEvent.
package rumevent

typealias RumLongTaskEvent = com.datadog.android.rum.model.LongTaskEvent
