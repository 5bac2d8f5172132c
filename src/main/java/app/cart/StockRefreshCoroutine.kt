/*
 * Coroutine body that calls refresh on the given BraState; the scope argument is unused.
 */
package app.cart

import app.lambdas.BraState
import kotlinx.coroutines.CoroutineScope

internal class StockRefreshCoroutine2(val stockRepository: BraState) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        stockRepository.refresh()
    }

}
