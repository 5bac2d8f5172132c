package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.SuccessResult

/**
 * The body of the getCategoryFromId flow: looks the category up in the catalogue and emits it (null
 * when no category has this id).
 */
class FindProductSuspendLambda(
    val continuation: Any?,
    val repository: CategoriesRepository,
    val categoryId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SuccessResult(repository.getCategoryFromId(categoryId)))
    }
}
