// Stands for com.datadog.android.api.storage.EventBatchWriter.
package app.event.codec

typealias EventWriter = com.datadog.android.api.storage.EventBatchWriter
