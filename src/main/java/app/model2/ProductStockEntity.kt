/*
 * Links a store to stock values keyed by string, with values of any type.
 */
package app.model2

data class ProductStockEntity(
    val store: StoreEntity,
    val stockForSku: Map<String, Any>,
)
