/*
 * Robolectric tests of LoginRedirectCallback on a JaltaLiaLoginRedirectActivity whose logger is
 * swapped for a test one. The first test builds a real identity client over an in-memory Room
 * database, runs the callback through withService and inspects the intent started for a result.
 * The other three invoke the callback directly with a cancellation, an API error or a failed
 * kotlin Result. They then read the activity's result code, result intent and finishing flag.
 */
package app.auth3

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.identity.IdentityClient
import app.remote.CountryRepository
import app.remoteconfig.HeaderFactory
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase
import kotlinx.serialization.json.Json
import app.session.ApiContext
import app.ui3.Logger2
import co.jaltalia.identity.sdk.core.JaltaLia
import co.jaltalia.identity.sdk.core.RedirectionActivity
import co.jaltalia.identity.sdk.core.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.JaltaLiaApiError
import co.jaltalia.identity.sdk.core.models.JaltaLiaError
import co.jaltalia.identity.sdk.core.models.SdkConfig
import co.jaltalia.identity.sdk.core.utils.SessionUtils
import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The login redirect: the web sign-in it starts, and how a cancelled or failed sign-in ends the
 * screen (the account screens then stay signed out).
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LoginRedirectCallbackTest {
    private val logger = Logger2(0)
    /**
     * get() returns the activity without running onCreate or any other lifecycle step.
     */
    private val activity = Robolectric.buildActivity(JaltaLiaLoginRedirectActivity::class.java).get().also {
        it.logger = logger
    }

    @Test
    fun signInStartsTheWebLoginWithAPkceChallenge() {
        val config = SdkConfig("client", "identity.test", "app://identity.test/callback")
        val api = Retrofit.Builder().baseUrl("https://identity.test").build().create(JaltaLiaApi::class.java)
        val context = ApiContext().apply { this.config = config; this.api = api }
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        val identity = IdentityClient(CountryRepository(db.countryDao(), HeaderFactory(Json, logger)), logger)
        identity.authService = JaltaLia(api, null, null, null, SessionUtils(api, config, context), config)
        // The service and the initialized flag are set by hand rather than through the client's
        // own initialisation.
        identity.initialized = true

        identity.withService(LoginRedirectCallback(activity, 2))

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(52557, started.requestCode)
        assertEquals(RedirectionActivity::class.java.name, started.intent.component?.className)
        // The double-bang makes a missing URL extra fail the test at this line.
        val url = started.intent.getStringExtra("URL")!!
        // The URL is the assertion message, so a failing run prints it.
        assertTrue(url, url.startsWith("https://identity.test/oauth/authorize?"))
        assertTrue(url, url.contains("code_challenge_method=S256"))
        // the verifier goes only to the web login activity, never into the URL
        val verifier = started.intent.getStringExtra("CODE_VERIFIER")!!
        // 43 characters is the shortest code verifier PKCE permits.
        assertEquals(43, verifier.length)
        assertTrue(!url.contains(verifier))
    }

    @Test
    fun cancelledSignInEndsCancelled() {
        LoginRedirectCallback(activity, 1).invoke(JaltaLiaError.webFlowCanceled)

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedSignInReturnsTheErrorKeyAndMessage() {
        // The result intent should carry the key and user message from data, not the top-level
        // "refused" text.
        val error = JaltaLiaError("refused", 400, data = JaltaLiaApiError(errorMessageKey = "error.key", errorUserMsg = "Refused"))

        LoginRedirectCallback(activity, 1).invoke(error)

        // 2 is the code this callback sets for a failed sign-in, apart from RESULT_CANCELED (0)
        // and RESULT_OK (-1).
        assertEquals(2, shadowOf(activity).resultCode)
        assertEquals("error.key", shadowOf(activity).resultIntent.getStringExtra("EXTRA_DATA_ERROR_CODE"))
        assertEquals("Refused", shadowOf(activity).resultIntent.getStringExtra("EXTRA_DATA_ERROR_MESSAGE"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun identityClientNotReadyEndsAfterAToast() {
        // Result here is kotlin.Result, since no other Result is imported in this file.
        LoginRedirectCallback(activity, 2).invoke(Result.failure<JaltaLia>(IllegalStateException("Selected environment")))
        assertTrue(!activity.isFinishing)

        // Advancing the main looper one second runs the deferred finish, which the assertion above
        // showed had not yet happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(activity.isFinishing)
    }
}
