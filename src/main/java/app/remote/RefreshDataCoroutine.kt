/*
 * Reads the stored cart value once; when it is present, loads that cart from the API and saves its
 * session id and item count to preferences, then emits success either way.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import result.Result
import result.SuccessResult

internal suspend fun FlowCollector<Result<Unit>>.refreshData(service: CartRepository) {
        val sessionId = service.preferencesDatastore.observeCart.first() as String?

        if (sessionId != null) {
            val cart = service.cartApiService.getCart(sessionId)
            service.preferencesDatastore.setAuthProfile(cart.cartSessionId)
            service.preferencesDatastore.setCartCount(cart.nbItems)
        }

        emit(SuccessResult(Unit))
    }
