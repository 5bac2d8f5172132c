package app.wishlist

import app.model2.CityAutocompleteEntity
import app.model2.Location2
import app.model2.SetUser
import app.remote.CountryRepository
import app.remote.ProductCaches
import app.remote.RecommendationsRepository
import app.remote.StoreRepository
import app.remote.UserRepository
import app.remote.WishListRepository
import app.remote.loadProductDetails
import app.ui3.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/**
 * A merged use-case holder: the constructor picks the role and what it holds.
 * - kind 0, fetchWishList: the wish-list, user and country repositories;
 * - kind 1, getProductDetailByEan: the products and country repositories and the logger;
 * - kind 2, getRecommendations: the country and recommendations repositories and the logger;
 * - kind 3, cityAutocomplete: the store and country repositories and the logger.
 */
class FetchWishList private constructor(
    val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    constructor(
        wishListRepository: WishListRepository,
        userRepository: UserRepository,
        countryRepository: CountryRepository,
    ) : this(0, wishListRepository, userRepository, countryRepository)

    constructor(productsRepository: ProductCaches, countryRepository: CountryRepository, logger: Logger2) :
        this(1, productsRepository, countryRepository, logger)

    constructor(countryRepository: CountryRepository, recommendationsRepository: RecommendationsRepository, logger: Logger2) :
        this(2, countryRepository, recommendationsRepository, logger)

    constructor(storeRepository: StoreRepository, countryRepository: CountryRepository, logger: Logger2) :
        this(3, storeRepository, countryRepository, logger)

    val wishListRepository: WishListRepository get() = first as WishListRepository
    val userRepository: UserRepository get() = second as UserRepository
    val storeRepository: StoreRepository get() = first as StoreRepository

    /** getProductDetailByEan: the products repository the lookup reads, and the logger its errors go to. */
    val repository: Any? get() = first
    val errorHandler: Any? get() = third

    /**
     * fetchWishList: the signed-in user's wish list from the backend (kept in the repository's
     * state), its products mapped with the selected environment's web and image base URLs; nothing
     * is fetched while no user is signed in or no environment is selected.
     */
    operator fun invoke(): Flow<Result<*>> = flow<Result<*>> {
        val environment = (third as CountryRepository).getSelectedEnvironment().first()
        val user = userRepository.observeUser().first { it !is IdleState }
        if ((user as? SuccessResult<*>)?.value !is SetUser || environment == null) return@flow
        loadProductDetails(wishListRepository, this, environment.getLocalizedWeb().url, environment.staticUrl)
        // No list id yet (or no list read): the empty list it emitted, so that the tab leaves its loading state.
        wishListRepository.wishListState.compareAndSet(null, emptyList())
    }.catch { emit(ErrorResult(it, it.message ?: "fetchWishList failed")) }

    /**
     * cityAutocomplete: the localities matching [query] in the selected country, as loading, then
     * the cities (their full name, location and city name), or an error.
     */
    operator fun invoke(query: String): Flow<Result<List<CityAutocompleteEntity>>> = flow {
        emit(IdleState)
        val country = (second as CountryRepository).observeCountry().first()?.countryCode
        val answer = storeRepository.storesAutocompleteApiService
            .autocompleteLocalities(query, "country:" + (country ?: "").uppercase())
        emit(
            SuccessResult(
                answer.localities.map {
                    CityAutocompleteEntity(it.description, Location2(it.location.lat, it.location.lng), it.name ?: it.postalTown ?: it.description)
                }
            )
        )
    }.catch { emit(ErrorResult(it, it.message ?: "cityAutocomplete failed")) }
}
