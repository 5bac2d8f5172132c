package app.prefs

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.datastore.models.AuthTokenModel
import app.preferences.userDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import com.lorvavo.kiabi.EmptyPreferences
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The user DataStore as the DI graph builds it: the onboarding markers, the cart count and the auth token. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UserPreferencesTest {
    @get:Rule val preferences = EmptyPreferences()

    @Test
    fun markersReadTheirDefaultsUntilWrittenAndTheTokenRoundTrips() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = UserPreferences(context.userDataStore, Json { ignoreUnknownKeys = true })
        fun read(which: Int) = runBlocking { CartFlow(prefs.dataStore.data, prefs, which).first() }

        // unset: privacy not answered, favourite store and log-in not skipped, consent given, empty cart
        assertEquals(listOf(false, false, false, true, 0), listOf(read(6), read(7), read(8), read(9), read(3)))

        prefs.setIgnoreFavoriteStore(true)
        prefs.setIgnoreLogIn(true)
        prefs.setCartCount(3)
        // saving the privacy choices marks the privacy step answered
        SessionUtils(prefs, true).invoke(this)
        ConsentFlagBlock(prefs, false).invoke(this)
        assertEquals(listOf(true, true, true, false, 3), listOf(read(6), read(7), read(8), read(9), read(3)))

        val token = AuthTokenModel("access", "refresh", 1_700_000_000_000L, "user-1", 3600)
        prefs.dataStore.edit { it.updateAuthToken(token) }
        assertEquals(token, prefs.dataStore.data.first().requireAuthToken())
        prefs.dataStore.edit { it.updateAuthToken(null) }
        assertNull(prefs.dataStore.data.first().requireAuthToken())
    }
}
