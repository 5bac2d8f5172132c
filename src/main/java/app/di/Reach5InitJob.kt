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
        // stored session. The environment is kept for withService, which initialises the client again on a later
        // call when this first answer failed (the sign-in service unreachable at start).
        val initializeIdentity: suspend (Any?) -> Unit = {
            if (!reach5Factory.initialized) {
                val environment = reach5Factory.countryRepository.getSelectedEnvironment().first()
                reach5Factory.environment = environment
                if (environment != null) reach5Factory.initialize(environment, { onInitialized() }, {})
            }
        }
        SearchSuspendLambda(12, reach5Factory.countryRepository.observeCountries(), initializeIdentity)
            .launchIn(reach5Factory.coroutineScope)
    }
}
