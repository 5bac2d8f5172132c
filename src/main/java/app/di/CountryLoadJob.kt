/*
 * Builds a flow from the country repository's observed countries and a CountryEnvironmentLoad
 * bound to that repository. It collects the flow in the caller's scope, so cancelling that scope
 * ends it.
 */
package app.di

import com.lorvavo.kiabi.activity.KiabiApplication
import flows.FlowTransform
import hf.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

class CountryLoadJob(private val application: KiabiApplication) {
    operator fun invoke(scope: CoroutineScope) {
        val countryRepository = application.countryRepository
        i0_2.w<Any?, Any?>(
            i0_2.v(FlowTransform(countryRepository.observeCountries(), 28), 1),
            CountryEnvironmentLoad(9, null, countryRepository)
        ).launchIn(scope)
    }
}
