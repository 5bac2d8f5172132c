// Stand-in for the suspend lambda a merged search hands to Flow.transform: it gets the arguments and emits each
// observed value unchanged.
package query

import kotlinx.coroutines.flow.FlowCollector

class SearchTransform(
    val continuation: Any?,
    val owner: Any?,
    val search: SearchQuery,
    val offset: Int,
    val limit: Int,
    val filters: List<*>,
    val order: Any?,
    val refresh: Boolean,
    val context: Any?,
) {
    suspend fun apply(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }
}
