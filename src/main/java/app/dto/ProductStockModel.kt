/*
 * Serializable pairing of a store with optional SKU stock data.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductStockModel(
    val store: StoreDtoApiModel,
    val stock: ProductSkuStockModel? = null
)
