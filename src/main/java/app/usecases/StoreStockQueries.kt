package app.usecases

import android.location.Location
import app.dao.StoreDao
import app.model2.ProductEntity
import app.model2.SetStore
import app.remote.FacetFiltersRepository
import app.remote.ProductCaches
import app.remote.StoreRepository
import app.remote.StoreSearchCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import result.DataEmpty
import result.Result
import result.SuccessResult
import scoring.StoreRoomModel

/**
 * The stores around (longitude, latitude) that hold the size [skuId] of [product]: GET
 * /v1/products/stock-around through StoreSearchCollector (a failed call gives an empty list).
 */
fun ProductCaches.getStoresWithStock(
    product: ProductEntity,
    longitude: Double,
    latitude: Double,
    skuId: String,
): Flow<Result<*>> = flow(StoreSearchCollector(this, product.codeRef, product.colorId, skuId, latitude, longitude))

/**
 * The location the store stock search starts from: the favourite store's coordinates. Idle and
 * error results pass through; no favourite store, or one without coordinates, gives DataEmpty.
 */
fun StoreRepository.favoriteStoreLocation(): Flow<Result<*>> = observeCachedStores().map { result ->
    val store = ((result as? SuccessResult<*>)?.value as? SetStore)?.storeEntity
    when {
        store != null && store.latitude != null && store.longitude != null ->
            SuccessResult(Location("").apply {
                latitude = store.latitude!!
                longitude = store.longitude!!
            })
        result is Result<*> && result !is SuccessResult<*> -> result
        else -> DataEmpty
    }
}

/** ProductsUseCases.storeServices: the services of the favourite store kept in the store table. */
class StoreServicesUseCase(storeDao: StoreDao) {
    val source = FavoriteStoreSource(storeDao)

    /** The store's service names, as one success (an empty list when it lists none). */
    fun getServices(store: StoreRoomModel): Flow<Result<List<String>>> = flowOf(SuccessResult(store.services.orEmpty()))
}

class FavoriteStoreSource(val storeDao: StoreDao) {
    /** The favourite store, null while there is none. */
    fun observe(): Flow<StoreRoomModel?> = storeDao.observeFavorite()
}

/** FiltersUseCases.setFilters: keeps the given facet filters as the selection. */
class SetFiltersUseCase(val filtersRepository: FacetFiltersRepository) {
    fun execute(facetFilters: List<Any?>): Flow<Any?> = filtersRepository.observeFacetFilters(facetFilters)
}
