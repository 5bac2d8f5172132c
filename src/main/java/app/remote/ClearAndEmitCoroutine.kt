/*
 * Writes key as the auth profile and defaultCartCount as the cart count in preferences, then emits
 * a success with no payload.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult

suspend fun FlowCollector<Result<Unit>>.clearAndEmit(
    updateInfo: CartRepository,
    key: String,
    defaultCartCount: Int
) {
    updateInfo.preferencesDatastore.apply {
        setAuthProfile(key)
        setCartCount(defaultCartCount)
    }
    emit(SuccessResult(Unit
    ))
}
