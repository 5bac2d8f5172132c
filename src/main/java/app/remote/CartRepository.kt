package app.remote

import api.services.CartApiService
import app.dto.AddToCartRequestDto
import app.prefs.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/**
 * The shop cart: its session id and item count live in the user preferences (the session id under
 * the auth profile key), the cart itself on the backend.
 */
class CartRepository(
    val preferencesDatastore: UserPreferences,
    val cartApiService: CartApiService,
) {
    /** The stored cart session id, null before the first item is added. */
    suspend fun cartSessionId(): String? =
        preferencesDatastore.dataStore.data.first()[preferencesDatastore.sessionGuid]

    private val adding = Mutex()

    /**
     * Adds an item: the first one creates the cart (POST), later ones go to the stored cart (PUT).
     * The new session id and item count are stored. One add at a time, so a second tap goes to the cart the first made.
     */
    fun addToCart(request: AddToCartRequestDto): Flow<Result<Unit>> = flow<Result<Unit>> {
        emit(IdleState)
        adding.withLock {
            val cartId = cartSessionId()
            val response = if (cartId == null) {
                cartApiService.addCartItem(request)
            } else {
                cartApiService.updateCartItem(cartId, request)
            }
            preferencesDatastore.setAuthProfile(response.cartSessionId)
            preferencesDatastore.setCartCount(cartApiService.getCart(response.cartSessionId).nbItems)
        }
        emit(SuccessResult(Unit))
    }.catch { emit(ErrorResult(it, it.message ?: "addToCart failed")) }

    /** Takes over the cart the web view reports (session guid and article count). */
    fun addToCart(sessionGuid: String, nbArticles: Int): Flow<Result<Unit>> = flow<Result<Unit>> {
        clearAndEmit(this@CartRepository, sessionGuid, nbArticles)
    }

    /** Reloads the stored cart's session id and count from the backend. */
    fun getCart(): Flow<Result<Unit>> = flow<Result<Unit>> {
        val sessionId = cartSessionId()
        if (sessionId != null) {
            val cart = cartApiService.getCart(sessionId)
            preferencesDatastore.setAuthProfile(cart.cartSessionId)
            preferencesDatastore.setCartCount(cart.nbItems)
        }
        emit(SuccessResult(Unit))
    }.catch { emit(ErrorResult(it, it.message ?: "getCart failed")) }

    /** Forgets the stored cart (logout). */
    fun forgetCart(): Flow<Result<Unit>> = flow<Result<Unit>> { CacheWarmupFlow(this@CartRepository).warm(this) }
}
