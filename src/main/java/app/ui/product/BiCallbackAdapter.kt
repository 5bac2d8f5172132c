package app.ui.product

import app.model2.ProductLight
import app.shopping.WishlistAction

/** The complete-the-look row's heart (kind 1): the wish-list callback with the row's own action. */
class BiCallbackAdapter(private val onAddToWishList: (ProductLight, WishlistAction) -> Unit, private val kind: Int) : (ProductLight) -> Unit {
    override fun invoke(product: ProductLight) = onAddToWishList(product, WishlistAction.COMPLETE_THE_LOOK_CAROUSEL)
}
