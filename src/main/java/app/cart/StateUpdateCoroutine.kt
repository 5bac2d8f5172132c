/*
 * Coroutine body that calls the loader once and writes its result into the shared MutableState.
 */
package app.cart

import androidx.compose.runtime.MutableState
import app.model2.ProductStockEntity
import kotlinx.coroutines.CoroutineScope
import app.stock.SheetLocator

internal class StateUpdateCoroutine2(
    val loader: SheetLocator,
    val stateHolder: MutableState<ProductStockEntity>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast fails at run time unless the loader returns a ProductStockEntity.
        stateHolder.value = loader.invoke() as ProductStockEntity
    }

}
