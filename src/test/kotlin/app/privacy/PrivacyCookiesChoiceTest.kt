package app.privacy

import android.app.Application
import androidx.lifecycle.viewModelScope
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
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.lorvavo.kiabi.EmptyPreferences
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The privacy screen's "refuse all" and "accept all" buttons (PrivacyScreens' onSetCookies): every
 * category takes the answer and the choice is saved; the vendors sheet opens and closes.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PrivacyCookiesChoiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val json = Json { ignoreUnknownKeys = true }
    private val prefs = UserPreferences(app.userDataStore, json)
    private val privacy = PrivacyRepository(
        app, prefs, CountryRepository(db.countryDao(), HeaderFactory(json, Logger2(0))),
        ApiClient.Services(ApiClient.retrofit(ApiClient.okHttpClient(emptyList()))).privacyCategories,
    )

    @get:Rule val preferences = EmptyPreferences()

    @After
    fun close() = db.close()

    @Test
    fun refuseAllThenAcceptAllAnswersEveryCategory() {
        val viewModel = PrivacyConsentViewModel(app, privacy)
        viewModel.setCookies(false)
        val refused = PrivacyRepository.currentConsent()
        assertFalse(refused.personalizedAds.enabled || refused.performance.enabled || refused.customerRelationship.enabled ||
            refused.socialNetworks.enabled || refused.personalization.enabled)

        viewModel.setCookies(true)
        val accepted = PrivacyRepository.currentConsent()
        assertTrue(accepted.personalizedAds.enabled && accepted.performance.enabled && accepted.customerRelationship.enabled &&
            accepted.socialNetworks.enabled && accepted.personalization.enabled)

        viewModel.openModal()
        assertTrue(viewModel.isModalVisible.value)
        viewModel.closeModal()
        assertFalse(viewModel.isModalVisible.value)
        viewModel.viewModelScope.cancel()
    }
}
