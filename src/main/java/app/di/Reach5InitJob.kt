package app.di

import com.lorvavo.kiabi.activity.KiabiApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import app.shop.SearchSuspendLambda

class Reach5InitJob(private val application: KiabiApplication) {
    operator fun invoke() {
        val reach5Factory = application.reach5Factory
        val onInitialized = AppInitAction(application, 1)
        // Collection runs in the factory's own coroutine scope, not the caller's, so it outlives
        // this call. On each country emission the identity client is initialised for the selected
        // environment, unless it already is; once the SDK answers, onInitialized refreshes the
        // stored session.
        val initializeIdentity: suspend (Any?) -> Unit = {
            if (!reach5Factory.initialized) {
                val environment = reach5Factory.countryRepository.getSelectedEnvironment().first()
                if (environment != null) reach5Factory.initialize(environment, { onInitialized() }, {})
            }
        }
        SearchSuspendLambda(12, reach5Factory.countryRepository.observeCountries(), initializeIdentity)
            .launchIn(reach5Factory.coroutineScope)
    }
}
