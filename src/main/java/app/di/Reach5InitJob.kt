package app.di

import com.lorvavo.kiabi.activity.KiabiApplication
import identity.InitializeIdentity
import kotlinx.coroutines.flow.launchIn
import app.shop.SearchSuspendLambda

class Reach5InitJob(private val application: KiabiApplication) {
    operator fun invoke() {
        val reach5Factory = application.reach5Factory
        val onInitialized = AppInitAction(application, 1)
        // Collection runs in the factory's own coroutine scope, not the caller's, so it outlives
        // this call.
        SearchSuspendLambda(
            12,
            reach5Factory.countryRepository.observeCountries(),
            InitializeIdentity(reach5Factory, null)
        ).launchIn(reach5Factory.coroutineScope)
    }
}
