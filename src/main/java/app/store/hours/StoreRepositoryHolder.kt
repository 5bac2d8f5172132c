package app.store.hours

import app.remote.StoreRepository

/**
 * Wraps a StoreRepository and adds no behaviour of its own.
 */
class StoreRepositoryHolder(
    val storeRepository: StoreRepository,
    val kind: Int = 0,
) {
    /** clearFavoriteStore's callers read the same repository under this name. */
    val repository: StoreRepository get() = storeRepository
}
