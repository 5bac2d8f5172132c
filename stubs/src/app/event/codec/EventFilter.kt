// Stands for com.datadog.android.api.storage.DataWriter (of Any), with write implemented under the name accept().
package app.event.codec

import com.datadog.android.api.storage.DataWriter
import com.datadog.android.api.storage.EventBatchWriter
import com.datadog.android.api.storage.EventType

interface EventFilter : DataWriter<Any> {
    fun accept(writer: EventBatchWriter, element: Any?, eventType: EventType): Boolean

    override fun write(writer: EventBatchWriter, element: Any, eventType: EventType): Boolean =
        accept(writer, element, eventType)
}
