package app.auth3

import app.model2.StoreEntity
import app.product.ProductService
import kotlinx.coroutines.flow.FlowCollector
import result.SuccessResult

/**
 * After a login, the account's favourite store ([favoriteStoreId]) becomes the selected store when
 * the loaded store list (StoreRepository.observeStores) holds it; success is emitted either way, so
 * a missing store never stops the login. The loading state passes without a lookup.
 */
class FavoriteStoreMergeSuspend(
    private val service: ProductService,
    private val favoriteStoreId: String?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val stores = (value as? SuccessResult<*>)?.value as? List<*> ?: return
        val store = stores.firstOrNull { (it as? StoreEntity)?.id == favoriteStoreId } as StoreEntity?
        if (favoriteStoreId != null && store != null) {
            service.storeRepository.updateStore(store)
        }
        collector.emit(SuccessResult(Unit))
    }
}
