package wishlist

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Launched on IO when "remove all" is confirmed on the wish list: deletes the whole wish list on the
 * backend through WishListRepository.syncWishList (DELETE v1/wishlist/{id}, then an empty local
 * list). A failed request leaves the list as it was.
 */
class ObserveSelectionJob(private val viewModel: WishlistViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.wishlistUseCases.wishListRepository.syncWishList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
