/*
 * Builds a ReadinessChecker over real repositories on an in-memory database and a fresh
 * preferences store. The test then answers the steps one at a time, reading the status after each.
 * Each read takes only the first value of buildReadinessFlow, so every assertion sees the state at
 * that moment.
 */
package store.readiness

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.preferences.userDataStore
import app.prefs.SessionUtils
import app.prefs.UserPreferences
import app.remote.CountryRepository
import app.remote.PrivacyRepository
import app.remote.StoreRepository
import app.remote.UserRepository
import app.remoteconfig.HeaderFactory
import app.ui3.Logger2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import com.lorvavo.kiabi.EmptyPreferences
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import scoring.CountryRoomModel
import scoring.StoreRoomModel
import com.lorvavo.kiabi.memoryDatabase
import com.lorvavo.kiabi.apiServices

/**
 * The onboarding status the routing and the onboarding read: the first missing step wins, in the order country,
 * favourite store, privacy choices, log-in; each step answered (or skipped) moves it on to the next.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ReadinessCheckerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = memoryDatabase()

    @get:Rule val preferences = EmptyPreferences()

    @After
    fun close() = db.close()

    @Test
    fun theFirstMissingStepDecidesTheStatus() = runBlocking {
        // ignoreUnknownKeys and explicitNulls = false are passed to the preferences and to the
        // header factory.
        val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
        val prefs = UserPreferences(context.userDataStore, json)
        val api = apiServices()
        val countries = CountryRepository(db.countryDao(), HeaderFactory(FirebaseRemoteConfig.getInstance(), json, Logger2(0)))
        val stores = StoreRepository(api.stores, api.addressAutocomplete, db.storeDao(), prefs, Logger2(0))
        val checker = ReadinessChecker(
            countries,
            stores,
            UserRepository(db.userDao(), prefs),
            PrivacyRepository(context, prefs, countries, api.privacyCategories),
        )
        // Takes one status from a fresh flow, waiting at most 10 s. The nested runBlocking inside
        // the outer one is allowed and simply blocks this thread.
        fun status() = runBlocking { withTimeout(10_000) { checker.buildReadinessFlow().first() } }

        // With an empty database and preferences, the first step, the country, is the missing one.
        assertEquals(ReadinessStatus.COUNTRY_NOK, status())
        // With a country row stored, the favourite store becomes the missing step.
        db.countryDao().insert(CountryRoomModel("FR", "France"))
        assertEquals(ReadinessStatus.FAVORITE_STORE_NOK, status())
        // a favourite store (the one row the DAO observes) answers the step, as skipping it does
        db.storeDao().insertAll(arrayListOf(StoreRoomModel(50.63, 3.06, "S01", "Lille Centre", null, null, null, "FR", null, null, null, null, null, true)))
        // With a country and a favourite store, privacy is the first missing step.
        assertEquals(ReadinessStatus.PRIVACY_NOK, status())
        // Clears the store choice with the skip flag. The status stays at privacy, so a skipped
        // store step still counts as answered.
        stores.resetEnvironment(true) // the store choice cleared and skipped
        assertEquals(ReadinessStatus.PRIVACY_NOK, status())
        // After this call the privacy step is answered, and log-in becomes the missing step.
        SessionUtils(prefs, true).invoke(this)
        assertEquals(ReadinessStatus.LOG_IN_NOK, status())
        // Ignoring log-in answers the last step, so the status becomes COMPLETED.
        prefs.setIgnoreLogIn(true)
        assertEquals(ReadinessStatus.COMPLETED, status())
    }
}
