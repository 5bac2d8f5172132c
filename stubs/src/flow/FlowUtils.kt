// Stands for kotlinx.coroutines.flow's top-level operators R8 merged into one static holder (FlowKt):
// firstOrNull, first (firstValue) and distinctUntilChanged (distinctValues).
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

object FlowUtils {
    @JvmStatic
    suspend fun firstOrNull(flow: Flow<*>): Any? = flow.firstOrNull()

    @JvmStatic
    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()

    @JvmStatic
    fun distinctValues(flow: Flow<*>): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()
}
