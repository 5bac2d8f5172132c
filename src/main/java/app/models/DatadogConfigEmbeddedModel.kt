/*
 * Serializable monitoring configuration with a serializer table indexed in declaration order.
 */
package app.models

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The var fields can be changed after decoding; env, allowedHosts and site stay fixed.
 */
@Serializable
data class DatadogConfigEmbeddedModel(
    var apiKey: String,
    var appId: String,
    var service: String,

    val env: String,
    val allowedHosts: List<String>,

    var dataDogRUMSampleRate: Long,
    val site: String
) {
    /**
     * Seven entries: indices 0 to 3 are the four leading strings through env, 4 is allowedHosts, 5
     * the Long sample rate and 6 site.
     */
    companion object {
        /** The element serializers that the hand-written DatadogConfigEmbeddedModelSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val serializers = arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ListSerializer(String.serializer()),
            Long.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
