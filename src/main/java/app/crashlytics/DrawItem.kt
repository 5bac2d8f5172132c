package app.crashlytics

import app.model2.ProductLight
import app.remote.UserRepository
import app.remote.WishListRepository

/**
 * The isInWishList use case (the wish-list role that TypedHolder also carries as kind 8, kept here
 * on its own so the wish-list use cases don't need the rest of that merged holder): whether a
 * product is in the signed-in user's wish list.
 */
class DrawItem(
    val userRepository: UserRepository,
    val wishListRepository: WishListRepository,
) {
    /** Always false without a signed-in user; products are matched by code, not by identity. */
    fun isInWishList(product: ProductLight): Boolean {
        if (userRepository.userCache == null) return false
        val items = wishListRepository.wishListState.value ?: return false
        return items.any { it.code == product.code }
    }
}
