package app.prefs

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/** After the privacy choices are saved: marks the privacy step answered (an onboarding marker). */
class SessionUtils(private val preferences: UserPreferences, private val responded: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.dataStore.edit { it[preferences.hasRespondedPrivacy] = responded }
    }
}

/** Stores whether audience measurement is consented to. */
class ConsentFlagBlock(private val preferences: UserPreferences, private val enabled: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.dataStore.edit { it[preferences.audienceMeasurementConsentGiven] = enabled }
    }
}
