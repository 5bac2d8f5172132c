package app.store.hours

import android.location.Location

import app.remote.StoreRepository

import kotlinx.coroutines.flow.first
import result.SuccessResult

class NearbyStoreFinder(
    val storeRepository: StoreRepository,
    val kind: Int = 0,
) {

    suspend fun getNearbyStores(userLocation: Location): List<Store> {
        // The first emission must be a success; any other result throws ClassCastException.
        val result = storeRepository.getStores().first() as SuccessResult<List<Store>>
        val sorted = result.value.orEmpty()
            .asSequence()
            .map { it.toNearbyStore(userLocation) }
            .filter { it.second != null }
            .sortedBy { it.second }
            .map { it.first }
        return sorted.toList()
    }
}

/**
 * The store with its distance in metres from [location]. A missing coordinate counts as 0.0, so
 * such a store is measured from latitude 0 or longitude 0.
 */
private fun Store.toNearbyStore(location: Location): Pair<Store, Float> {
    val storeLocation = Location("")
    storeLocation.latitude = latitude ?: 0.0
    storeLocation.longitude = longitude ?: 0.0
    return Pair(this, location.distanceTo(storeLocation))
}
