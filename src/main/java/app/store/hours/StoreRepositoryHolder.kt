package app.store.hours

import app.remote.StoreRepository

/**
 * Wraps a StoreRepository and adds no behaviour of its own.
 */
class StoreRepositoryHolder(
    val storeRepository: StoreRepository
)
