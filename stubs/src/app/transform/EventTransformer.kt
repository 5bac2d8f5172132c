// Stands for com.datadog.android.event.EventMapper (map returns the event, a changed copy, or null to drop it).
package app.transform

typealias EventTransformer<T> = com.datadog.android.event.EventMapper<T>
