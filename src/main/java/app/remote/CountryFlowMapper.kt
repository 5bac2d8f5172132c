package app.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import scoring.CountryRoomModel

/**
 * One merged `map` flow over the stored country rows of CountryRepository; [variant] picks the
 * mapping: 0 the chosen country's code (upstream: the chosen row, null before a choice, then
 * null), 2 the chosen country (upstream: the list of rows, which holds at most one).
 */
class CountryFlowMapper(val upstream: Flow<*>, val variant: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val mapped = when (variant) {
                0 -> (value as CountryRoomModel?)?.countryCode
                2 -> (value as List<*>).firstOrNull()
                else -> throw IllegalArgumentException("country flow mapper variant $variant")
            }
            collector.emit(mapped)
        }
    }
}
