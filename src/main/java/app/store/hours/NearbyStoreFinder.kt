package app.store.hours

import android.location.Location

import app.remote.StoreRepository
import app.result.Success

import cf.d_2
import cf.w_2

import kotlinx.coroutines.flow.first

class NearbyStoreFinder(
    val storeRepository: StoreRepository,
    val kind: Int = 0,
) {

    suspend fun getNearbyStores(userLocation: Location): List<Store> {
        // The first emission must be Success; any other result throws ClassCastException.
        val result = storeRepository.getStores().first() as Success
        val sorted = result.data
            .asSequence()
            .map { it.toNearbyStore(userLocation) }
            .filter { it.distance != null }
            .sortedBy { it.distance }
            .map { it.store }
        // limits how many stores are returned
        val limited: Sequence<Store> = if (sorted is d_2<Store>) sorted.take() else w_2(sorted)
        return limited.toList()
    }
}
