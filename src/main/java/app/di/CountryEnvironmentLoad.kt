package app.di

import app.remote.CountryRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The transformLatest step of [CountryLoadJob]: once a country is stored, loads the environment
 * chosen for it from remote config. [kind] and [continuation] are the selector and unused slot of
 * the original merged lambda.
 */
class CountryEnvironmentLoad(
    private val kind: Int,
    private val continuation: Continuation<*>?,
    private val countryRepository: CountryRepository,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, country: Any?) {
        if (country != null) {
            collector.emitAll(countryRepository.getSelectedEnvironment())
        }
    }
}
