package app.shop

import app.dto.ProductSkuStockModel
import app.model2.ProductStockEntity
import app.model2.StoreEntity
import app.ui2.toStockStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import result.SuccessResult

/**
 * A flow built on [upstream] with [action] (the shrunk operator flows, [kind] picks the operator). Kind 12:
 * [upstream] with [action] (a function, or suspend function, of each value) run on every value before it is passed on.
 * Kind 23: the sizes' stock levels of [upstream] (a product colour in a store) as the stock in [action], that store.
 */
@Suppress("UNCHECKED_CAST")
class SearchSuspendLambda(kind: Int, upstream: Flow<*>, action: Any?) : Flow<Any?> by when (kind) {
    12 -> (upstream as Flow<Any?>).onEach { value ->
        if (action is Function2<*, *, *>) (action as suspend (Any?) -> Any?).invoke(value) else (action as (Any?) -> Any?).invoke(value)
    }
    23 -> upstream.map { skus ->
        SuccessResult(ProductStockEntity(action as StoreEntity, (skus as List<ProductSkuStockModel>).associate { it.skuCode to it.level.toStockStatus() }))
    }
    else -> throw IllegalArgumentException("flow kind $kind")
}
