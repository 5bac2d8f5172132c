/*
 * Forwards an add-to-wishlist tap from a product carousel to onClickAddToWishList, tagged with a
 * WishlistAction picked by kind.
 */
package app.ui.product

import app.model2.ProductLight
import app.shopping.WishlistAction

/**
 * kind is fixed at construction, so one handler reports the same action for every product.
 */
class WishListClickHandler(
	private val onClickAddToWishList: (ProductLight, WishlistAction) -> Unit,
	private val kind: Int
) : Function1<ProductLight, Unit> {
	/**
	 * Kind 0 reports CROSS_SELL_CAROUSEL; every other kind, including 2, reports COMPLETE_THE_LOOK_CAROUSEL.
	 */
	override fun invoke(product: ProductLight) {
		when (kind) {
			0 -> onClickAddToWishList(product, WishlistAction.CROSS_SELL_CAROUSEL)
			else -> onClickAddToWishList(product, WishlistAction.COMPLETE_THE_LOOK_CAROUSEL)
		}
	}
}
