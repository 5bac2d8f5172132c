package app.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

/**
 * Both bounds are nullable and serialized through the contextual serializer lookup.
 */
@Serializable
data class RangeDtoApiModel(
    @Contextual val min: Double? = null,
    @Contextual val max: Double? = null
) {
    companion object {
        /**
         * The element serializers that the hand-written RangeDtoApiModel serializer takes by index: contextual, falling
         * back to the plain Double serializer when the format's module registers none (as the plugin's own does).
         */
        val serializers = Array(2) { ContextualSerializer(Double::class, Double.serializer(), emptyArray()) }
    }
}
