/*
 * Serializable shipping data for a product SKU: an optional list of conditions and three optional
 * day counts, each null when absent.
 */
package app.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class ProductSkuShippingDto(
    val conditions: List<ProductSkuShippingConditionDto>? = null,
    val earliestDeliveryDays: Long? = null,
    val laterDeliveryDays: Long? = null,
    val shippingDays: Long? = null
) {
    /**
     * Its single entry, at index 0, matches the conditions list and encodes each element with
     * ProductSkuShippingConditionDto's serializer.
     */
    companion object {
        /** The element serializers that the hand-written ProductSkuShippingDtoSerializer takes by index. */
        val childSerializers = arrayOf(ListSerializer(ProductSkuShippingConditionDto.serializer()))
    }
}
