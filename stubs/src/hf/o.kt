// Stands for kotlinx.coroutines.flow.firstOrNull (FlowKt, short name o): the first value of a flow, or null
// when it completes empty.
package hf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

suspend fun <T> Flow<T>.o(): T? = firstOrNull()
