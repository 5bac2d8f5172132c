package app.privacy

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.preferences.userDataStore
import app.prefs.UserPreferences
import app.remote.CountryRepository
import app.remote.PrivacyRepository
import app.remoteconfig.HeaderFactory
import app.retrofit.ApiClient
import app.ui3.Logger2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PreferenceFlow
import scoring.CountryRoomModel

/**
 * The onboarding's country and privacy steps: the chosen country and the consent saved on the privacy screen are
 * kept where the app reads them (the country row, the consent state the trackers follow, the "privacy answered"
 * preference the readiness check reads).
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PrivacyConsentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    private val prefs = UserPreferences(context.userDataStore, json)
    private val countries = CountryRepository(db.countryDao(), HeaderFactory(FirebaseRemoteConfig.getInstance(), json, Logger2(0)))
    private val api = ApiClient.Services(ApiClient.retrofit(ApiClient.okHttpClient(emptyList())))
    private val privacy = PrivacyRepository(context, prefs, countries, api.privacyCategories)

    @After
    fun close() = db.close()

    private fun answered(): Boolean = runBlocking {
        withTimeout(10_000) { PreferenceFlow(prefs.dataStore.data, prefs, 6).first() as Boolean }
    }

    /** Saves on the privacy screen's view model and waits for its DataStore write. */
    private fun save(viewModel: PrivacyConsentViewModel) = runBlocking {
        viewModel.saveConsents()
        withTimeout(10_000) {
            while (!answered()) shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun chosenCountryIsKept() = runBlocking {
        countries.setSelectedEnvironment(countries.locales().first().let { with(app.ui.screens.NetworkMappers) { it.toDomain() } }.availableEnvironments.first())
        val chosen = withTimeout(10_000) { countries.observeCountry().filterNotNull().first() }
        assertEquals(countries.locales().first().country, chosen.countryCode)
    }

    @Test
    fun acceptingKeepsEachCategoryAndAnswersPrivacy() {
        assertFalse(answered())
        val viewModel = PrivacyConsentViewModel(context, privacy)
        viewModel.setPersonalizedAdsConsent(true)
        viewModel.setPerformanceConsent(true)
        viewModel.setCustomerRelationshipConsent(true)
        viewModel.setSocialNetworksConsent(true)
        viewModel.setPersonalizationConsent(true)
        save(viewModel)
        val kept = privacy.consentState.value!!
        assertTrue(kept.personalizedAds.enabled && kept.performance.enabled && kept.customerRelationship.enabled)
        assertTrue(kept.socialNetworks.enabled && kept.personalization.enabled && kept.functional.enabled)
    }

    @Test
    fun refusingKeepsOnlyTheFunctionalCategory() {
        val viewModel = PrivacyConsentViewModel(context, privacy)
        viewModel.setPersonalizedAdsConsent(false)
        viewModel.setPerformanceConsent(false)
        save(viewModel)
        val kept = privacy.consentState.value!!
        assertFalse(kept.personalizedAds.enabled || kept.performance.enabled || kept.socialNetworks.enabled)
        assertTrue(kept.functional.enabled)
        assertTrue(answered())
    }
}
