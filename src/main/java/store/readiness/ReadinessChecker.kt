package store.readiness

import app.model2.FavoriteStoreMarker
import app.model2.LogInMarker
import app.model2.PrivacySettings
import app.remote.CountryRepository
import app.remote.EmitRetrySuspendLambda
import app.remote.PrivacyRepository
import app.remote.StoreRepository
import app.remote.UserRepository
import app.shop.SearchSuspendLambda
import app.webview.ChannelFlowCollector
import app.webview.FlowCollectorAdapter
import flowkit.CartFlow
import multiflow.CombinedFlow
import prefs.PreferenceFlow
import result.SuccessResult

class ReadinessChecker(
    private val countryRepository: CountryRepository,
    private val storeRepository: StoreRepository,
    private val userRepository: UserRepository,
    private val privacyRepository: PrivacyRepository
) {

    fun buildReadinessFlow(): CombinedFlow {
        val countryFlow = FlowCollectorAdapter(countryRepository.observeCountries(), 4)
        val storeFlow = FlowCollectorAdapter(storeRepository.observeCachedStores(), 5)
        val userFlow = FlowCollectorAdapter(userRepository.observeUser(), 6)
        val localSource = privacyRepository.localSource
        val privacyData = PreferenceFlow(localSource.dataStore.data, localSource, 6)
        val privacyFlow = FlowCollectorAdapter(
            CartFlow(
                CartFlow(ChannelFlowCollector(10, privacyData), EmitRetrySuspendLambda(2, null)),
                SearchSuspendLambda(3, 26, null)
            ),
            7
        )
        // The lambda takes the four states in array order: country, store, user, privacy.
        return CombinedFlow(
            14,
            arrayOf(countryFlow, storeFlow, userFlow, privacyFlow)
        ) { countryState: SuccessResult<*>, storeState: SuccessResult<*>, userState: SuccessResult<*>, privacyState: SuccessResult<*> ->
            when {
                // The first failing check decides the status, in the order country, favourite
                // store, privacy, log-in. So a missing country hides every later problem. The
                // privacy data must be PrivacySettings, or the cast throws.
                countryState.data == null -> ReadinessStatus.COUNTRY_NOK
                storeState.data == FavoriteStoreMarker -> ReadinessStatus.FAVORITE_STORE_NOK
                (privacyState.data as PrivacySettings).hasResponded.not() -> ReadinessStatus.PRIVACY_NOK
                // Reached only when country, store and privacy all pass.
                userState.data == LogInMarker -> ReadinessStatus.LOG_IN_NOK
                else -> ReadinessStatus.COMPLETED
            }
        }
    }
}
