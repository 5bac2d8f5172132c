package app.remote

import app.dto.AddToWishListRequestDto
import app.error2.WishListError
import app.model2.ProductLight
import app.ui2.parseError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import result.Result
import result.SuccessResult
import retrofit2.HttpException

/**
 * Adds the item to the local wishlist state, sends it to the server and stores the returned cart id.
 * On an HTTP error the item is removed again and the error is rethrown.
 */
internal suspend fun removeCartItem(
    store: WishListRepository,
    item: ProductLight,
    flow: FlowCollector<Result<Unit>>,
) {
    // 1) Optimistic local update
    val currentList = store.wishListState.value
    // A list not loaded yet starts with this item; plus appends without checking for an item with
    // the same code.
    store.wishListState.value = currentList.orEmpty().plus(item)

    try {
        // 2) Update the existing cart if there is a cart id; otherwise, or without a response, create a new wishlist.
        val cartId = store.preferencesDatastore.observeCart.first() as String?
        // With no stored cart id this is null, so the call below creates a new wishlist instead.
        val updateResponse = cartId?.let {
            store.wishListApiService.updateWishlistItem(
                wishListId = cartId,
                body = AddToWishListRequestDto(refCo = item.code),
            )
        }

        val response = updateResponse ?: store.wishListApiService.addWishlistItem(
            body = AddToWishListRequestDto(refCo = item.code),
        )

        // 3) Store the cart id
        store.preferencesDatastore.setAuthProfile(response.id)
        // 4) Emit success
        flow.emit(SuccessResult(Unit))
    } catch (ex: HttpException) {
        // Roll back, then map the server error if it can be read
        store.wishListState.value = store.wishListState.value?.minus(item)
        // The rollback drops one occurrence of the added item. Unreadable server errors rethrow the
        // original HttpException; other exception types are not caught here.
        ex.parseError()?.let { err ->
            throw WishListError(
                errorCode = err.code,
                code = ex.code(),
                cause = ex,
                message = err.message,
            )
        } ?: throw ex
    }
}
