/*
 * Tracked screen value holding a product, its optional price and nullable tracking arguments.
 */
package app.shopping

import app.model2.PriceEntity
import app.model2.ProductEntity

internal data class ProductDetail(
    override val trackingArgs: List<Any>?,
    val product: ProductEntity,
    val price: PriceEntity?
) : TrackedScreen()
