// Stands for kotlinx.coroutines.flow's top-level operators R8 merged into one static holder (FlowKt):
// firstOrNull, first (firstValue), distinctUntilChanged (distinctValues) and transform.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transform as flowTransform

object FlowUtils {
    @JvmStatic
    suspend fun firstOrNull(flow: Flow<*>): Any? = flow.firstOrNull()

    @JvmStatic
    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()

    @JvmStatic
    fun distinctValues(flow: Flow<*>): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    @JvmStatic
    fun <T, R> transform(flow: Flow<T>, block: suspend (FlowCollector<R>, T) -> Unit): Flow<R> =
        flow.flowTransform { value -> block(this, value) }
}
