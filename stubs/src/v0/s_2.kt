// Stands for com.datadog.android.webview.internal.storage.WebViewDataWriter (dd-sdk-android-webview, not served; a DataWriter,
// seen here through app.event.codec.EventFilter):
// writes a web event object as one batch entry; anything else, or a serialization failure, is not written.
package v0

import com.datadog.android.api.InternalLogger
import com.datadog.android.api.storage.EventBatchWriter
import com.datadog.android.api.storage.EventType
import com.datadog.android.api.storage.RawBatchEvent
import com.datadog.android.core.persistence.Serializer
import com.google.gson.JsonObject

class s_2(
    private val serializer: Serializer<JsonObject>,
    private val internalLogger: InternalLogger,
) : app.event.codec.EventFilter {
    override fun accept(writer: EventBatchWriter, element: Any?, eventType: EventType): Boolean {
        val event = element as? JsonObject ?: return false
        val text = try {
            serializer.serialize(event)
        } catch (e: RuntimeException) {
            internalLogger.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
                { "Error serializing ${event.javaClass.simpleName} model" },
                e,
            )
            return false
        } ?: return false
        return writer.write(RawBatchEvent(text.toByteArray(Charsets.UTF_8)), null, eventType)
    }
}
