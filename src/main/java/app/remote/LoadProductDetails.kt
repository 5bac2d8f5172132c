package app.remote

import app.model2.ProductLight
import app.ui2.toProductVariant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import result.Result
import result.SuccessResult

/**
 * Loads the stored wishlist, keeps its products in the wishlist state and emits them.
 * Emits an empty list when there is no cart id or loading fails.
 */
internal suspend fun loadProductDetails(
    store: WishListRepository,
    flow: FlowCollector<Result<*>>,
    countryCode: String,
    languageCode: String,
) {
    // Only the first cart id value is read; null skips the network call.
    val cartId = store.preferencesDatastore.observeCart.first() as String?
    var wishListItem: List<ProductLight> = listOf()
    if (cartId != null) {
        try {
            // Fetch the wishlist and map its products
            wishListItem =
                store.wishListApiService.getWishlist(cartId).products?.map { it.toProductVariant(
                    countryCode, languageCode) } ?: emptyList()
            // State changes only on success; a failed fetch leaves the previous wishlist state as
            // it was.
            store.wishListState.value = wishListItem
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
        }
    }
    // Success is emitted even after a failed fetch, then carrying the empty list.
    flow.emit(SuccessResult(wishListItem))
}
