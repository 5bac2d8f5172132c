/*
 * Removes one product, matched by its code against ownerId, from the wish list state before
 * contacting the server. It then waits for the optional delay and deletes the item remotely. On an
 * HTTP error the saved snapshot is restored and the error is rethrown, as WishListError when
 * parseError yields details.
 */
package app.remote

import app.error2.WishListError
import app.model2.ProductLight
import app.ui2.parseError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import result.Result
import result.SuccessResult
import retrofit2.HttpException

class WishListSyncFlow(
    private val repository: WishListRepository,
    private val wishListItems: List<ProductLight>?,
    private val delayMillis: Long?,
    private val ownerId: String,
) {
    suspend fun sync(collector: FlowCollector<Result<Unit>>) {
        // A null snapshot stays null. For example, codes [A, B] with ownerId B leave [A], and
        // collectors see that list immediately.
        repository.wishListState.value = wishListItems?.filter { it.code != ownerId }
        delayMillis?.let { delay(it) }

        try {
            val token = repository.preferencesDatastore.observeCart.first() as String?
            if (token != null) {
                repository.wishListApiService.deleteWishlistItem(token, ownerId)
            }
        } catch (error: HttpException) {
            repository.wishListState.value = wishListItems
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

        collector.emit(SuccessResult(Unit))
    }
}
