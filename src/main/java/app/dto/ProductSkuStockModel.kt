package app.dto

import kotlinx.serialization.Serializable

/**
 * level and skuCode have no defaults, so both must be present to decode.
 */
@Serializable
data class ProductSkuStockModel(
    val level: StockLevel,
    val skuCode: String
)
