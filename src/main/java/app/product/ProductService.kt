/*
 * Applies a store choice and returns a flow for the follow-up. With a null store it sets the
 * ignore-favorite flag and emits DataEmpty. Otherwise it updates the store, then either fetches
 * that store's account or emits SuccessResult(Unit). Its repositories are also read by
 * ProductLookupSuspend kind 0.
 */
package app.product

import app.webview.FlowCollectorAdapter
import kotlinx.coroutines.flow.Flow
import app.model2.StoreEntity
import app.remote.AccountRepository
import app.remote.AuthStoreManager as AuthRepository
import app.remote.StoreRepository
import result.DataEmpty
import result.SuccessResult

class ProductService(
    val storeRepository: StoreRepository,
    val authRepository: AuthRepository,
    val accountRepository: AccountRepository
)
{
    /**
     * Takes the same three repositories in reverse order and only forwards them.
     */
    constructor(
        accountRepository: AccountRepository,
        authRepository: AuthRepository,
        storeRepository: StoreRepository
    ) : this(storeRepository, authRepository, accountRepository)

    suspend operator fun invoke(store: StoreEntity?): Flow<Any?> {
        return if (store == null) {
            storeRepository.preferences.setIgnoreFavoriteStore(true)
            FlowCollectorAdapter(4, DataEmpty)
        } else {
            storeRepository.updateStore(store)
            // The check is on the auth repository's current store, not on the store argument.
            if (authRepository.currentStore != null) {
                accountRepository.fetchAccount(store.id)
            } else FlowCollectorAdapter(4, SuccessResult(Unit))
        }
    }
}
