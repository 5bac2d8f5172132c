/*
 * Declares a serializable ProductShippingInfoRoute with seller, marketplace, product and sku
 * values, and needsConsentSync set to false on its ListFlagRoute base.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ProductShippingInfoRoute(
    val sellerId: Int,
    val isFromMarketPlace: Boolean,
    val productId: String?,
    val skuId: String,
) : ListFlagRoute(needsConsentSync = false) {
    /**
     * After a leading string list and boolean come Int for sellerId, Boolean for
     * isFromMarketPlace, and strings for productId and skuId. Reordering the constructor means
     * reordering this array.
     */
    companion object {
        /** The element serializers that the hand-written ProductShippingInfoRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val `$childSerializers` = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
