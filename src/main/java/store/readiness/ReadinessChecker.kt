package store.readiness

import app.model2.FavoriteStoreMarker
import app.model2.PrivacySettings
import app.model2.UserSyncNone
import app.remote.CatchFlowErrors
import app.remote.CountryRepository
import app.remote.PrivacyRepository
import app.remote.StoreRepository
import app.remote.UserRepository
import flow.CartFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import prefs.PreferenceFlow
import result.SuccessResult

class ReadinessChecker(
    private val countryRepository: CountryRepository,
    private val storeRepository: StoreRepository,
    private val userRepository: UserRepository,
    private val privacyRepository: PrivacyRepository
) {

    fun buildReadinessFlow(): Flow<ReadinessStatus> {
        val countryFlow = countryRepository.observeCountry().map { SuccessResult(it) }
        // Only successes take part: the idle state and errors of the store and user flows are dropped.
        val storeFlow = storeRepository.observeCachedStores().filterIsInstance<SuccessResult<*>>()
        val userFlow = userRepository.observeUser().filterIsInstance<SuccessResult<*>>()
        val preferences = privacyRepository.preferences
        // Preference 6 of the user DataStore: whether the privacy choices were answered.
        val privacyData = PreferenceFlow(preferences.dataStore.data, preferences, 6)
            .map { SuccessResult(PrivacySettings(it as Boolean)) }
        // A failing read is logged and emitted as an ErrorResult, which the filter drops.
        val privacyFlow = CartFlow(privacyData, CatchFlowErrors(3, 26, null)).filterIsInstance<SuccessResult<*>>()
        // The lambda takes the four states in order: country, store, user, privacy.
        return combine(countryFlow, storeFlow, userFlow, privacyFlow) { countryState, storeState, userState, privacyState ->
            when {
                // The first failing check decides the status, in the order country, favourite
                // store, privacy, log-in. So a missing country hides every later problem.
                countryState.value == null -> ReadinessStatus.COUNTRY_NOK
                storeState.value == FavoriteStoreMarker -> ReadinessStatus.FAVORITE_STORE_NOK
                (privacyState.value as PrivacySettings).responded.not() -> ReadinessStatus.PRIVACY_NOK
                // Reached only when country, store and privacy all pass.
                userState.value == UserSyncNone -> ReadinessStatus.LOG_IN_NOK
                else -> ReadinessStatus.COMPLETED
            }
        }
    }
}
