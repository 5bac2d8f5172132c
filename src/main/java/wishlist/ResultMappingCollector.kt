package wishlist

import app.model2.OptimalSizeResultEntity
import app.model2.ProductEntity
import app.ui2.TaskUtils
import kotlinx.coroutines.flow.FlowCollector
import result.Result

/**
 * Maps each optimal size result to the matching size variant of [product]
 * (or its code, depending on [mode]) before passing it on to [collector].
 */
class ResultMappingCollector(
    val collector: FlowCollector<Result<*>>,
    val product: ProductEntity,
    val mode: Int,
) : FlowCollector<Result<OptimalSizeResultEntity?>> {

    /**
     * A fresh ItemMatcher is built for every emitted result, and the mapped result is always
     * forwarded.
     */
    override suspend fun emit(value: Result<OptimalSizeResultEntity?>) {
        val itemMatcher = ItemMatcher(product, mode)
        val mapResult = TaskUtils.mapResult(value, itemMatcher)
        collector.emit(mapResult)
    }
}
