package app.auth3

import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.HomeRoute
import app.navigation2.MainTab
import app.navigation2.ProductDetailRoute
import app.preferences.userDataStore
import app.prefs.UserPreferences
import app.webview.LoadState
import app.webview.WebViewViewModel
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.finishStartedForResult
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.signIn
import com.lorvavo.kiabi.withoutInfiniteAnimations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import result.SuccessResult
import scoring.CountryRoomModel
import shopserver.ShopServer
import web.JsBridge

/** A signed-in user: an expired token is refreshed, the account page logs out, the web page's bridge actions run. */
@RunWith(AndroidJUnit4::class)
class SignedInSessionTest {
    private val app = ApplicationProvider.getApplicationContext<KiabiApplication>()
    private val prefs = UserPreferences(app.userDataStore, Json)
    private val server = ShopServer.startLocal()
    private val authStore get() = app.authUseCases.authRepository

    @Before fun start() {
        System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        setOnline(true)
        resetComposeDispatcher()
        runBlocking(Dispatchers.IO) {
            app.userDataStore.edit { it.clear() }
            app.reach5Factory.countryRepository.countryDao.insert(CountryRoomModel("FR", "production"))
        }
    }

    /** Starts the main screen with the test user signed in, opens [tab] and runs [block]. */
    private fun signedIn(tab: MainTab, block: (ActivityScenario<MainActivity>) -> Unit) = withoutInfiniteAnimations {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            settle()
            scenario.onActivity { signIn(it) }
            settle()
            scenario.onActivity { it.navController.navigate(tab.route) }
            settle()
            block(scenario)
        }
    }

    /** The shown web view's ReactNativeWebView bridge, on which its page posts messages. */
    private fun bridge(activity: MainActivity): JsBridge {
        fun find(v: View): KiabiWebview? = v as? KiabiWebview ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return shadowOf(find(activity.window.decorView)!!).getJavascriptInterface("ReactNativeWebView") as JsBridge
    }

    @Test fun anExpiredTokenIsRefreshedAndTheCallRetried() = signedIn(MainTab.HOME) { scenario ->
        val expired = authStore.currentStore!!.accessToken
        server.expireToken(expired)
        server.requests.clear()
        lateinit var result: kotlinx.coroutines.Deferred<Any?>
        scenario.onActivity { result = GlobalScope.async(Dispatchers.IO) { it.mainViewModel.accountUseCases.accountRepository.fetchAccount("S02").last() } }
        settle()
        // refused with the old token, then sent again with the refreshed one, which the backend accepts
        assertTrue(result.getCompleted() is SuccessResult<*>)
        assertEquals(server.requests.toString(), 2, server.requests.count { it == "PATCH /v1/account/me" })
        assertTrue("POST /oauth/token" in server.requests)
        assertNotEquals(expired, authStore.currentStore!!.accessToken)
        assertTrue(authStore.currentStore!!.accessToken in server.validTokens)
    }

    @Test fun theAccountPageLogsOut() = signedIn(MainTab.ACCOUNT) { scenario ->
        runBlocking { prefs.setAuthProfile("G-1") }
        scenario.onActivity { bridge(it).postMessage("""{"action":"GoToWebsite"}""") }
        settle()
        // the identity service's log-out: the login redirect screen drops the stored session and ends it
        scenario.onActivity { finishStartedForResult(it) }
        settle()
        assertTrue(server.requests.toString(), "POST /oauth/revoke" in server.requests)
        assertNull(authStore.currentStore)
        lateinit var useCases: app.usecases.WishListUseCases
        scenario.onActivity { useCases = it.mainViewModel.wishListUseCase }
        val user = runBlocking(Dispatchers.IO) { useCases.userRepository.observeUser().first { it is SuccessResult<*> } }
        assertTrue(user.toString(), (user as SuccessResult<*>).value !is app.model2.SetUser)
        assertNull(useCases.wishListRepository.wishListState.value)
        assertNull(runBlocking { prefs.dataStore.data.first()[prefs.sessionGuid] })
    }

    @Test fun theWebPageBridgeActions() = signedIn(MainTab.CART) { scenario ->
        lateinit var page: JsBridge
        scenario.onActivity { page = bridge(it) }
        scenario.onActivity { page.postMessage("""{"action":"NavigateToCart","sessionGuid":"G-7","nbArticles":2}""") }
        settle()
        val stored = runBlocking { prefs.dataStore.data.first() }
        assertEquals("G-7", stored[prefs.sessionGuid])
        assertEquals(2, stored[prefs.cartNbProducts])
        scenario.onActivity { activity ->
            val webViewModel = ViewModelProvider(activity)[WebViewViewModel::class.java]
            webViewModel.loadState.value = LoadState.SUCCESS
            page.postMessage("""{"action":"NavigateToProductPage"}""")
        }
        settle()
        scenario.onActivity { assertEquals(LoadState.UNDEF, ViewModelProvider(it)[WebViewViewModel::class.java].loadState.value) }
        val token = authStore.currentStore!!.accessToken
        scenario.onActivity { page.postMessage("""{"action":"SendRefreshToken"}""") }
        settle()
        // a new token, that the backend accepts
        assertNotEquals(token, authStore.currentStore!!.accessToken)
        assertTrue(authStore.currentStore!!.accessToken in server.validTokens)
        scenario.onActivity { page.postMessage("""{"action":"NavigateToPromotion","url":"P1001"}""") }
        settle()
        scenario.onActivity { assertTrue(it.navController.currentDestination!!.hasRoute(ProductDetailRoute::class)) }
        scenario.onActivity { page.postMessage("""{"action":"GoHome"}""") }
        settle()
        scenario.onActivity { assertTrue(it.navController.currentDestination!!.hasRoute(HomeRoute::class)) }
    }
}
