/*
 * Wraps a one-argument callback and a product as a no-argument function. Ids 0, 1, 3 and any
 * unlisted id return Unit after the call, and only id 2 returns the callback's result.
 */
package app.ui.components

import app.model2.ProductLight

/**
 * Click callbacks that pass [product] to [callback]; variant 2 returns the callback's wish-list flag.
 */
class ProductActionCallback(
    @JvmField val callback: Function1<ProductLight, Any?>,
    @JvmField val product: ProductLight,
    @JvmField val id: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                callback.invoke(product)
                return Unit
            }
            1 -> {
                callback.invoke(product)
                return Unit
            }
            2 -> {
                // The cast throws if the callback returns null or a non-Boolean value.
                val inWishList = callback.invoke(product) as Boolean
                return inWishList
            }
            3 -> {
                callback.invoke(product)
                return Unit
            }
            else -> {
                callback.invoke(product)
                return Unit
            }
        }
    }
}
