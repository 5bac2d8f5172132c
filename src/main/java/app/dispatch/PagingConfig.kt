package app.dispatch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.SuccessResult

/**
 * One merged `map` flow over [upstream]; [variant] picks the mapping. Variant 9 (the user sync state that
 * UserRepository.observeUser builds) hands each value on as a SuccessResult, which is what its readers
 * (ReadinessChecker, MainViewModel) filter for. The other variants hand values on unchanged.
 */
class PagingConfig(val upstream: Flow<Any?>, val variant: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) = load(collector)

    /** Collects [upstream] into [collector] through this variant's mapping (Java callers use this name). */
    suspend fun load(collector: FlowCollector<Any?>) {
        when (variant) {
            9 -> upstream.collect { value -> collector.emit(SuccessResult(value)) }
            else -> upstream.collect(collector)
        }
    }
}
