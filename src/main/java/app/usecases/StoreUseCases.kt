/*
 * Assembles store use cases from five injected dependencies, passing the store repository into
 * most defaults and adding country, auth, account or logger where a use case needs them. Its one
 * added method, currentLocation, forwards straight to the repository's favourite-store location
 * flow.
 */
package app.usecases

import app.product.ProductService
import app.remote.AccountRepository
import app.remote.AuthStoreManager
import app.remote.CountryRepository
import app.remote.StoreRepository
import app.store.hours.NearbyStoreFinder
import app.store.hours.OpenRangeProvider
import app.store.hours.StoreRepositoryHolder
import app.telemetry.MultiPurposeAdapter
import app.ui3.Logger2
import app.webauthn.bridge.BridgeHandler
import app.core.repo.MultiRoleHolder
import app.wishlist.FetchWishList
import kotlinx.coroutines.flow.Flow
import result.Result

/**
 * NearbyStoreFinder and StoreRepositoryHolder each appear twice on the same repository, told apart
 * only by a trailing 0 or 1. getStoreOpenRange and getStoreOpenStatus take no repository. Defaults
 * read earlier parameters, so the five dependencies must stay declared first, and copy() with a
 * new dependency does not rebuild these use cases.
 */
data class StoreUseCases(
    val storeRepository: StoreRepository,
    val countryRepository: CountryRepository,
    val authRepository: AuthStoreManager,
    val accountRepository: AccountRepository,
    val logger: Logger2,
    val closestStoreList: NearbyStoreFinder = NearbyStoreFinder(storeRepository, 0),
    val fetchStoreList: BridgeHandler = BridgeHandler(storeRepository),
    val setFavoriteStore: ProductService = ProductService(
        storeRepository, authRepository, accountRepository
    ),
    val cityAutocomplete: FetchWishList = FetchWishList(storeRepository, countryRepository, logger),
    val clearFavoriteStore: StoreRepositoryHolder = StoreRepositoryHolder(storeRepository, 0),
    val getFavoriteStore: MultiRoleHolder = MultiRoleHolder(storeRepository),
    val getStoreById: StoreRepositoryHolder = StoreRepositoryHolder(storeRepository, 1),
    val getStoreByName: NearbyStoreFinder = NearbyStoreFinder(storeRepository, 1),
    val getStoreOpenRange: OpenRangeProvider = OpenRangeProvider(),
    val getStoreOpenStatus: MultiPurposeAdapter = MultiPurposeAdapter(12)
) {
    /** The location the store search starts from (the favourite store's coordinates). */
    fun currentLocation(): Flow<Result<*>> = storeRepository.favoriteStoreLocation()
}
