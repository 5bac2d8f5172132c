/*
 * Bundles the batch tracking use case with the favorite-store use case it is built on.
 */
package app.usecases

import app.core.repo.MultiRoleHolder
import app.crashlytics.GetWishList
import app.remote.StoreRepository
import app.analytics.BatchTrackingRepository

/**
 * Supplying favoriteStoreUseCase also changes what setBatchUserInfo wraps.
 */
data class BatchTrackingUseCases(
    val batchTrackingRepository: BatchTrackingRepository,
    val storeRepository: StoreRepository,
    val favoriteStoreUseCase: MultiRoleHolder = MultiRoleHolder(storeRepository),
    val setBatchUserInfo: GetWishList = GetWishList(batchTrackingRepository,favoriteStoreUseCase)
)
