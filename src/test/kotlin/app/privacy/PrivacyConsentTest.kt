package app.privacy

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.norlavo.ScreenViewData
import app.norlavo.vars.CustomVarSet
import app.preferences.userDataStore
import app.prefs.CartFlow
import app.prefs.UserPreferences
import app.remote.AnalyticsTracker
import app.remote.ConsentSyncHandler
import app.remote.CountryRepository
import app.remote.PrivacyRepository
import app.remoteconfig.HeaderFactory
import app.ui3.Logger2
import core.CsApplication
import dispatch.FlowMapper
import events.EventType
import hf.Z_2
import hf.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.lorvavo.kiabi.EmptyPreferences
import com.lorvavo.kiabi.waitUntil
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.lorvavo.kiabi.memoryDatabase
import com.lorvavo.kiabi.apiServices

/**
 * The onboarding's privacy step: the choice saved on the privacy screen reaches the consent state that the
 * trackers follow (joined as SolraRenInitJob joins them at start), so refusing stops session replay's
 * collection and accepting starts it again; saving also marks the privacy step answered for the readiness check.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PrivacyConsentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = memoryDatabase()
    private val json = Json { ignoreUnknownKeys = true }
    private val prefs = UserPreferences(app.userDataStore, json)
    private val privacy = PrivacyRepository(
        app, prefs, CountryRepository(db.countryDao(), HeaderFactory(json, Logger2(0))),
        apiServices().privacyCategories,
    )
    private val tracker = AnalyticsTracker(app, privacy)
    private val scope = CoroutineScope(Dispatchers.Default)

    @get:Rule val preferences = EmptyPreferences()

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    /** Saves on the privacy screen with performance (session replay's category) as given. */
    private fun choose(performance: Boolean) {
        val viewModel = PrivacyConsentViewModel(app, privacy)
        viewModel.setPerformanceConsent(performance)
        viewModel.setPersonalizationConsent(performance)
        viewModel.saveConsents()
        waitUntil { privacy.consentState.value?.performance?.enabled == performance }
    }

    private fun screen(name: String) =
        AnalyticsTracker.trackScreenView(object : ScreenViewData(name, "onboarding", emptyList(), null) {})

    @Test
    fun refusingStopsSessionReplayAndAcceptingStartsIt() {
        scope.launch {
            i0_2.j(Z_2(privacy.observeConsent(), FlowMapper(privacy.consentState, 3), ConsentSyncHandler(0, null, tracker))).collect()
        }
        val core = CsApplication.from(app)
        // the consent at start (whatever the consent tool holds) is told to session replay first
        waitUntil { core.dispatched.isNotEmpty() }

        choose(performance = true)
        waitUntil { core.dispatched.last().first == EventType.OPT_IN }
        assertTrue(core.isCollecting)
        screen("privacy")
        assertEquals(1, core.tracker.collected.filterIsInstance<CustomVarSet<*>>().size)

        choose(performance = false)
        waitUntil { core.dispatched.last().first == EventType.OPT_OUT }
        assertFalse(core.isCollecting)
        screen("login")
        assertEquals(1, core.tracker.collected.filterIsInstance<CustomVarSet<*>>().size)
        assertFalse(PrivacyRepository.currentConsent().performance.enabled)
        assertTrue(PrivacyRepository.currentConsent().functional.enabled)

        choose(performance = true)
        waitUntil { core.dispatched.last().first == EventType.OPT_IN }
        waitUntil { runBlocking { CartFlow(prefs.dataStore.data, prefs, 6).first() as Boolean } }
    }

    /** A vendor's privacy policy opens only at a web address: an http one that isn't is ignored. */
    @Test
    fun vendorPolicyOpensOnlyAWebAddress() {
        val viewModel = PrivacyConsentViewModel(app, privacy)
        viewModel.onVendorPolicyClick("http://no web address")
        assertNull(shadowOf(app).nextStartedActivity)
        viewModel.onVendorPolicyClick("http://vendor.example/privacy")
        assertEquals("http://vendor.example/privacy", shadowOf(app).nextStartedActivity.dataString)
    }
}
