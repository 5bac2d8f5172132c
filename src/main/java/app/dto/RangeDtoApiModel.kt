package app.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.Serializable

/**
 * Both bounds are nullable and serialized through the contextual serializer lookup.
 */
@Serializable
data class RangeDtoApiModel(
    @Contextual val min: Double? = null,
    @Contextual val max: Double? = null
) {
    companion object {
        /** The element serializers that the hand-written RangeDtoApiModel serializer takes by index. */
        val serializers = Array(2) { ContextualSerializer(Double::class) }
    }
}
