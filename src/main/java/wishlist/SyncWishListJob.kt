package wishlist

import app.crashlytics.ClearWishList

/**
 * Syncs only when the user cache is set; the call simply returns otherwise.
 */
class SyncWishListJob(
    val viewModel: WishlistViewModel,
) {

    suspend operator fun invoke() {
        // Both repositories are reached through the clearWishList use case held by the view model.
        val clearWishList: ClearWishList = this.viewModel.wishlistUseCases.clearWishList
        val userCache = clearWishList.userRepository.userCache
        // Only a signed-in user has a wish list to sync
        if (userCache != null) {
            clearWishList.wishListRepository.syncWishList()
        }
    }
}
