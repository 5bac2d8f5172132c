/*
 * For each account result, loads the cart, merges the account's favourite store into the first
 * store list, then fetches the wish list. Each step is launched in the shared scope and joined, so
 * the three run strictly in turn and the method returns only after all have finished.
 */
package app.auth3

import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import app.model2.AccountEntity
import result.SuccessResult

// Loads the cart, the favourite store and the wish list one after another.
class LoadAccountCartCoroutine(
    private val activity: JaltaLiaLoginRedirectActivity,
    private val email: String?,
    private val date: Date?,
    private val flag: Boolean,
    private val scope: CoroutineScope
) : suspend (SuccessResult<*>) -> Unit {
    /**
     * A null value yields a null favourite store id, while a value of any other non-account type
     * throws at this cast.
     */
    override suspend fun invoke(result: SuccessResult<*>) {
        (result.value as AccountEntity?)
            .let { account ->
                activity.cartUseCases.cartRepository.getCart()
                    .launchIn(scope)
                    .join()

                activity.accountUseCases
                    .mergeAccountFavoriteStore
                    .run {
                        // take(1) lets the store flow complete after its first list so join can
                        // return; a failure in the merge goes to the Batch tracking handler, and
                        // the wish list is still fetched afterwards.
                        storeRepository
                            .getStores()
                            .take(1)
                            .transformLatest(
                                FavoriteStoreMergeSuspend(
                                    this,
                                    account?.favoriteStoreId
                                )
                            )
                    }
                    .catch(TrackBatchEventCoroutine(activity, email, date, flag, scope))
                    .launchIn(scope)
                    .join()

                activity
                    .wishListUseCase
                    .fetchWishList()
                    .launchIn(scope)
                    .join()
            }
    }
}
