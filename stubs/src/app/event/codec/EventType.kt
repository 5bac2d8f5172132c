// Stands for com.datadog.android.api.storage.EventType.
package app.event.codec

typealias EventType = com.datadog.android.api.storage.EventType
