package app.remote

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth2.RequestInterceptor
import app.datastore.models.AuthTokenModel
import app.identity.IdentityClient
import app.model2.AuthSession
import app.preferences.userDataStore
import app.prefs.UserPreferences
import app.prefs.updateAuthToken
import app.remoteconfig.HeaderFactory
import app.ui3.Logger2
import co.jaltalia.identity.sdk.core.JaltaLia
import co.jaltalia.identity.sdk.core.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.SdkConfig
import co.jaltalia.identity.sdk.core.utils.SessionUtils
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Rule
import org.junit.Test
import com.lorvavo.kiabi.EmptyPreferences
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import com.lorvavo.kiabi.memoryDatabase

/**
 * The token refresh behind every shop call, when the identity service refuses it (a refresh token it does not
 * know): the call is retried once with the old token and the app ends up signed out.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AuthTokenRefreshTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val logger = Logger2(0)
    private val prefs = UserPreferences(context.userDataStore, Json { ignoreUnknownKeys = true })
    private val db = memoryDatabase()
    private val identity = IdentityClient(CountryRepository(db.countryDao(), HeaderFactory(Json, logger)), logger)
    private val authStore = AuthStoreManager(prefs, identity, logger)
    private val server = shopserver.ShopServer.startLocal()
    private val config = SdkConfig("app-client", server.baseUrl, "app://identity.test/callback")
    private val api = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        .create(JaltaLiaApi::class.java)
    private val sdk = JaltaLia(api, null, null, null, SessionUtils(api, config), config)

    @get:Rule val preferences = EmptyPreferences()

    @After fun stopBackend() = server.close()

    init {
        // the identity client as it stands once its config has answered
        identity.authService = sdk
        identity.initialized = true
    }

    /** A shop call answered 401 with an expired token: refresh asked, refused, the caller gets the 401. */
    @Test
    fun aRefusedRefreshLeavesTheUserSignedOut() = runBlocking {
        prefs.dataStore.edit { it.updateAuthToken(AuthTokenModel("expired", "refresh", 0L, "user-1", 3600)) }
        authStore.currentStore = AuthSession(3600, 0L, "expired", "refresh", "user-1")
        val sent = mutableListOf<String?>()
        val shop = Interceptor { chain ->
            sent += chain.request().header("Authorization")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                .body("".toResponseBody()).build()
        }
        val client = OkHttpClient.Builder().addInterceptor(RequestInterceptor(authStore)).addInterceptor(shop).build()

        // off the main thread, as OkHttp calls run: the identity service's answer comes back on the main thread
        val call = Executors.newSingleThreadExecutor().submit<Response> { client.newCall(Request.Builder().url("https://shop.test/v1/account/me").build()).execute() }
        while (!call.isDone) shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        val response = call.get()

        assertEquals(401, response.code)
        assertEquals(listOf("refreshAccessToken"), sdk.calls)
        // the retry goes out once, still with the old token, as no new session came back
        assertEquals(listOf("Bearer expired", "Bearer expired"), sent)
    }

    @Test
    fun withoutAStoredTokenNoRefreshIsAsked() = runBlocking {
        prefs.dataStore.edit { it.updateAuthToken(null) }

        assertNull(authStore.fetchAuthStore())
        assertEquals(emptyList<String>(), sdk.calls)
    }
}
