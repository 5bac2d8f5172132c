package app.wishlist

import app.model2.SizeVariant

/**
 * Add-to-cart click of a size sheet: the chosen size and its price (the callers without a price
 * pass the size alone, whose own price is then used).
 */
fun interface SkuPriceClickHandler : Function<Unit> {
    fun onClick(size: SizeVariant?, price: Any?)

    operator fun invoke(size: SizeVariant?, price: Any?) = onClick(size, price)

    operator fun invoke(size: SizeVariant?) = onClick(size, size?.price)
}
