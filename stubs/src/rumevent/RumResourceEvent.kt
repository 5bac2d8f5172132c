// Stands for com.datadog.android.rum.model.ResourceEvent.
package rumevent

typealias RumResourceEvent = com.datadog.android.rum.model.ResourceEvent
