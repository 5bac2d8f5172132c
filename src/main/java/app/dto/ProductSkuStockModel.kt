package app.dto

import kotlinx.serialization.Serializable

/**
 * level and skuCode have no defaults, so both must be present to decode.
 */
@Serializable
data class ProductSkuStockModel(
    val level: StockLevel,
    val skuCode: String
) {
    companion object {
        /** The element serializers that the hand-written ProductSkuStockModelSerializer takes by index. */
        val childSerializers = arrayOf(StockLevel.serializer())
    }
}
