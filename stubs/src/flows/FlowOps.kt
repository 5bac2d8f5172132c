// Stands for kotlinx.coroutines.flow.FlowKt: limit = take, transform = transform(block).
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transform as flowTransform
import query.SearchTransform

object FlowOps {
    @JvmStatic
    fun limit(flow: Flow<Any?>, count: Int): Flow<Any?> = flow.take(count)

    @JvmStatic
    fun transform(flow: Flow<Any?>, block: SearchTransform): Flow<Any?> = flow.flowTransform { value -> block.apply(this, value) }
}
