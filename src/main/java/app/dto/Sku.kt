/*
 * A serializable stock-keeping unit with its identity, stock, prices, sale channels, seller and
 * offer state. Shipping and eco-contributions are optional. The companion lists one element
 * serializer per constructor parameter, in order, for a separate serializer to use by index.
 */
package app.dto

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Only offerId, sellerName, shipping and ecoContributions may be null or omitted. Every other
 * field is required.
 */
@Serializable
data class Sku(
    val id: String,
    val label: String,
    val code: String,
    val order: Int,
    val quantity: Int,
    val salePrice: Double,
    val originPrice: Double,
    val discount: Double,
    val discountPercentage: Double,
    val purchasableOnWeb: Boolean,
    val purchasableOnStore: Boolean,
    val offerId: Int? = null,
    val sellerId: Int,
    val sellerName: String? = null,
    val offerActive: Boolean,
    val shipping: ProductSkuShippingDto? = null,
    val ecoContributions: List<EcoContribution>? = null
) {
    /**
     * Holds 17 entries for 17 fields. For example, index 11 is offerId, index 12 is sellerId and
     * index 16 is ecoContributions. The cast is unchecked and lets each entry be used as
     * KSerializer<Any>.
     */
    companion object {
        /** The element serializers that the hand-written SkuSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val serializers = arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            Boolean.serializer(),
            ProductSkuShippingDto.serializer(),
            ListSerializer(EcoContribution.serializer()),
        ) as Array<KSerializer<Any>>
    }
}
