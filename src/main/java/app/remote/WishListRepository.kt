/*
 * Keeps the current wish list in a StateFlow and runs operations that change it against the
 * wishlist API. A token read from the preferences' observeCart decides whether the server is
 * called. HTTP errors that parseError can read become WishListError, and any others are rethrown
 * unchanged. The flow-returning operations emit IdleState first, and catch turns errors thrown by
 * their work into ErrorResult.
 */
package app.remote

import api.services.WishlistApiService
import app.error2.WishListError
import app.model2.ProductLight
import app.prefs.UserPreferences
import app.ui2.parseError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import result.ErrorResult
import result.IdleState
import result.Result
import retrofit2.HttpException

class WishListRepository(
    val preferencesDatastore: UserPreferences,
    val wishListApiService: WishlistApiService,
) {
    /**
     * Null means the list has not been set yet; syncWishList replaces it with an empty list.
     */
    val wishListState = MutableStateFlow<List<ProductLight>?>(null)

    suspend fun syncWishList() {
        // Without a token, no server call is made and the list is set to empty at once.
        val token = preferencesDatastore.observeCart.first() as String?
        if (token == null) {
            wishListState.value = emptyList()
            return
        }
        // The state is emptied only after the API call returns; on an HTTP error it keeps its
        // previous value.
        try {
            wishListApiService.deleteWishlist(token)
        } catch (error: HttpException) {
            val parsed = error.parseError()
            if (parsed != null) {
                throw WishListError(
                    errorCode = parsed.code,
                    code = error.code(),
                    cause = error,
                    message = parsed.message,
                )
            }
            throw error
        }
        wishListState.value = emptyList()
    }

    /** Adds the product (optimistically, rolled back on an HTTP error): IdleState, then Success or Error. */
    fun addToWishList(product: ProductLight): Flow<Result<Unit>> = flow<Result<Unit>> {
        emit(IdleState)
        removeCartItem(this@WishListRepository, product, this)
    }.catch { emit(ErrorResult(it, it.message ?: "addToWishList failed")) }

    /** Removes the product with this code (hidden first, restored on an HTTP error), after the optional delay. */
    fun removeFromWishList(code: String, delayMillis: Long?): Flow<Result<Unit>> = flow<Result<Unit>> {
        emit(IdleState)
        // The wishListState snapshot taken here is what the sync restores if the server call
        // fails, so it must be read before the sync hides the item.
        WishListSyncFlow(this@WishListRepository, wishListState.value, delayMillis, code).sync(this)
    }.catch { emit(ErrorResult(it, it.message ?: "removeFromWishList failed")) }
}
