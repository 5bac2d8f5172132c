/*
 * Serializable price payload in which every field defaults to null, so a missing key decodes to
 * null. The four Double amounts are contextual, so their serializer is looked up in the active
 * serializers module at runtime.
 */
package app.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer

@Serializable
data class PriceDtoApiModel(
    val currency: String? = null,
    val onSale: Boolean? = null,
    @Contextual val price: Double? = null,
    @Contextual val discount: Double? = null,
    @Contextual val discountPrice: Double? = null,
    @Contextual val discountPercentage: Double? = null,
    val startFrom: Boolean? = null
) {
    /**
     * Entries follow constructor order: currency first, startFrom last, and the contextual amounts
     * at indices 2 to 5.
     */
    companion object {
        /** The element serializers that the hand-written PriceDtoApiModelSerializer takes by index. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(), Boolean.serializer(), ContextualSerializer(Double::class), ContextualSerializer(Double::class),
            ContextualSerializer(Double::class), ContextualSerializer(Double::class), Boolean.serializer(),
        )
    }
}
