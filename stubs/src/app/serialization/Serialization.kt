// Stands for Datadog's Serializer.serializeToByteArray(model, internalLogger) (internal): the model's text as UTF-8
// bytes, or null when it can't be serialized (logged).
package app.serialization

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.persistence.Serializer

object Serialization {
    @JvmStatic
    fun serialize(serializer: Serializer<Any>, value: Any?, internalLogger: InternalLogger): ByteArray? =
        try {
            value?.let { serializer.serialize(it)?.toByteArray(Charsets.UTF_8) }
        } catch (e: Throwable) {
            internalLogger.log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                { "Error serializing ${value?.javaClass?.simpleName} model" },
                e,
            )
            null
        }
}
