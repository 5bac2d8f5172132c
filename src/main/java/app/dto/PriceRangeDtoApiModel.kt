/*
 * A serializable price range with optional minimum, maximum and order. Its companion keeps the
 * element serializers in field order for a separate serializer to use by index.
 */
package app.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer

@Serializable
data class PriceRangeDtoApiModel(
    @Contextual val min: Double? = null,
    @Contextual val max: Double? = null,
    val order: Int? = null
) {
    /**
     * Index 0 is min, 1 is max and 2 is order, matching the declaration order.
     */
    companion object {
        /** The element serializers that the hand-written PriceRangeDtoApiModelSerializer takes by index. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(ContextualSerializer(Double::class), ContextualSerializer(Double::class), Int.serializer())
    }
}
