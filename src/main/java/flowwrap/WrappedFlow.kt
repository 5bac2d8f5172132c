package flowwrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.SuccessResult

/**
 * A merged `map` flow over [upstream]; [kind] picks the mapping. Kind 2 (the getAuthToken use case, whose readers take
 * Results) hands each value on as a SuccessResult; other kinds hand values on unchanged.
 */
class WrappedFlow(val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        2 -> upstream.collect { value -> collector.emit(SuccessResult(value)) }
        else -> upstream.collect(collector)
    }
}
