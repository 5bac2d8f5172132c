/*
 * Clears the stored auth profile and sets the cart count to zero through the repository's
 * preferences, then emits one success to the collector.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult

class CacheWarmupFlow(private val holder: CartRepository) {
    suspend fun warm(collector: FlowCollector<Result<Unit>>) {
        holder.preferencesDatastore.setAuthProfile(null)
        holder.preferencesDatastore.setCartCount(0)
        collector.emit(SuccessResult(Unit))
    }
}
