package app.auth3

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.HomeRoute
import app.navigation2.MainTab
import app.navigation2.PrivacyRoute
import app.navigation2.ProductDetailRoute
import app.remote.BatchEventTracker
import com.batch.android.Batch
import app.preferences.userDataStore
import app.prefs.UserPreferences
import app.webview.LoadState
import app.webview.WebViewViewModel
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.finishStartedForResult
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.signIn
import com.lorvavo.kiabi.waitUntil
import com.lorvavo.kiabi.pendingDatadogClicks
import com.lorvavo.kiabi.waitForTexts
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import result.SuccessResult
import shopserver.ShopServer
import web.JsBridge
import com.lorvavo.kiabi.startMainActivity
import com.lorvavo.kiabi.clickThrough

/** A signed-in user: an expired token is refreshed, the account page logs out, the web page's bridge actions run. */
@RunWith(AndroidJUnit4::class)
class SignedInSessionTest {
    private val app = ApplicationProvider.getApplicationContext<KiabiApplication>()
    private val prefs = UserPreferences(app.userDataStore, Json)
    private val authStore get() = app.authUseCases.authRepository

    /** Starts the main screen (France chosen) with the test user signed in, opens [tab] and runs [block]. */
    private fun signedIn(tab: MainTab, block: (ActivityScenario<MainActivity>, ShopServer) -> Unit) = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.onActivity { signIn(it) }
            waitUntil { authStore.currentStore != null }
            // the post-login reads (account, cart, store, wish list) run out: none of them is to meet a test's token
            settle()
            scenario.onActivity { it.navController.navigate(tab.route) }
            block(scenario, server)
        }
    }

    /** The shown web view's ReactNativeWebView bridge, on which its page posts messages, once it is shown. */
    private fun bridge(scenario: ActivityScenario<MainActivity>): JsBridge {
        fun find(v: View): KiabiWebview? = v as? KiabiWebview ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var page: JsBridge? = null
        waitUntil { scenario.onActivity { a -> page = find(a.window.decorView)?.let { shadowOf(it).getJavascriptInterface("ReactNativeWebView") as JsBridge? } }; page != null }
        return page!!
    }

    /** What the user preferences hold once [done] holds for them (the main looper turning meanwhile). */
    private fun waitForPreferences(done: (androidx.datastore.preferences.core.Preferences) -> Boolean): androidx.datastore.preferences.core.Preferences {
        val stored = { runBlocking { prefs.dataStore.data.first() } }
        waitUntil(stored) { done(stored()) }
        return stored()
    }

    @Test fun anExpiredTokenIsRefreshedAndTheCallRetried() = signedIn(MainTab.HOME) { scenario, server ->
        val expired = authStore.currentStore!!.accessToken
        server.expireToken(expired)
        server.requests.clear()
        lateinit var result: kotlinx.coroutines.Deferred<Any?>
        scenario.onActivity { result = GlobalScope.async(Dispatchers.IO) { it.mainViewModel.accountUseCases.accountRepository.fetchAccount("S02").last() } }
        waitUntil { result.isCompleted }
        // refused with the old token, then sent again with the refreshed one, which the backend accepts
        assertTrue(result.getCompleted() is SuccessResult<*>)
        assertEquals(server.requests.toString(), 2, server.requests.count { it == "PATCH /v1/account/me" })
        assertTrue("POST /oauth/token" in server.requests)
        assertNotEquals(expired, authStore.currentStore!!.accessToken)
        assertTrue(authStore.currentStore!!.accessToken in server.validTokens)
    }

    @Test fun theAccountPageLogsOut() = signedIn(MainTab.ACCOUNT) { scenario, server ->
        runBlocking { prefs.setAuthProfile("G-1") }
        val page = bridge(scenario)
        scenario.onActivity { page.postMessage("""{"action":"GoToWebsite"}""") }
        // the identity service's log-out: the login redirect screen drops the stored session and ends it
        waitUntil { var started = false; scenario.onActivity { started = shadowOf(it).peekNextStartedActivityForResult() != null }; started }
        scenario.onActivity { finishStartedForResult(it) }
        waitUntil({ server.requests }) { "POST /oauth/revoke" in server.requests && authStore.currentStore == null }
        lateinit var useCases: app.usecases.WishListUseCases
        scenario.onActivity { useCases = it.mainViewModel.wishListUseCase }
        val user = runBlocking(Dispatchers.IO) { useCases.userRepository.observeUser().first { it is SuccessResult<*> } }
        assertTrue(user.toString(), (user as SuccessResult<*>).value !is app.model2.SetUser)
        assertNull(useCases.wishListRepository.wishListState.value)
        // the account is forgotten with its loyalty card, which the no-network screen would show
        waitForPreferences { it[prefs.sessionGuid] == null && it[prefs.fidCardNumber] == null }
    }

    /** A wish list started while signed in is the account's: after a log-out and a new log-in the tab shows it again. */
    @Test fun theWishListComesBackAfterANewLogIn() = signedIn(MainTab.SEARCH) { scenario, server ->
        scenario.clickThrough("Tops", "Wish list")
        waitUntil({ server.requests }) { server.wishlists.values.singleOrNull()?.size == 1 }
        scenario.onActivity { it.navController.navigate(MainTab.ACCOUNT.route) }
        val page = bridge(scenario)
        scenario.onActivity { page.postMessage("""{"action":"GoToWebsite"}""") }
        waitUntil { var started = false; scenario.onActivity { started = shadowOf(it).peekNextStartedActivityForResult() != null }; started }
        scenario.onActivity { finishStartedForResult(it) }
        waitUntil({ server.requests }) { "POST /oauth/revoke" in server.requests && authStore.currentStore == null }
        scenario.onActivity { signIn(it) }
        waitUntil { authStore.currentStore != null }
        scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
        scenario.waitForTexts("Remove all", "Blue cotton t-shirt")
    }

    /** A tap on the loyalty card sends its click (LoyaltyCardCoroutine), which the tracker buffers while Datadog has no core. */
    @Test fun aTapOnTheLoyaltyCardIsTracked() = signedIn(MainTab.ACCOUNT) { scenario, _ ->
        scenario.waitForTexts("FID0001")
        // stopped (its receiver, registered by an earlier test's application, can't be unregistered in this one)
        runCatching { com.datadog.android.Datadog.stopInstance() }
        scenario.onActivity { com.lorvavo.kiabi.click(it, "FID0001") }
        waitUntil({ pendingDatadogClicks() }) { "Account_LoyaltyCard" in pendingDatadogClicks() }
    }

    @Test fun theWebPageBridgeActions() = signedIn(MainTab.CART) { scenario, server ->
        val page = bridge(scenario)
        scenario.onActivity { page.postMessage("""{"action":"NavigateToCart","sessionGuid":"G-7","nbArticles":2}""") }
        val stored = waitForPreferences { it[prefs.sessionGuid] != null && it[prefs.cartNbProducts] != null }
        assertEquals("G-7", stored[prefs.sessionGuid])
        assertEquals(2, stored[prefs.cartNbProducts])
        scenario.onActivity { activity ->
            val webViewModel = ViewModelProvider(activity)[WebViewViewModel::class.java]
            webViewModel.loadState.value = LoadState.SUCCESS
            page.postMessage("""{"action":"NavigateToProductPage"}""")
        }
        waitUntil { var state: LoadState? = null; scenario.onActivity { state = ViewModelProvider(it)[WebViewViewModel::class.java].loadState.value }; state == LoadState.UNDEF }
        val token = authStore.currentStore!!.accessToken
        scenario.onActivity { page.postMessage("""{"action":"SendRefreshToken"}""") }
        // a new token, that the backend accepts
        waitUntil { authStore.currentStore?.accessToken.let { it != null && it != token } }
        assertTrue(authStore.currentStore!!.accessToken in server.validTokens)
        scenario.onActivity { page.postMessage("""{"action":"NavigateToPromotion","url":"P1001"}""") }
        waitUntil { var shown = false; scenario.onActivity { shown = it.navController.currentDestination!!.hasRoute(ProductDetailRoute::class) }; shown }
        scenario.onActivity { page.postMessage("""{"action":"GoHome"}""") }
        waitUntil { var shown = false; scenario.onActivity { shown = it.navController.currentDestination!!.hasRoute(HomeRoute::class) }; shown }
    }

    /** The shop page's validated purchase (its bridge message) is Batch's `validated_purchase` event, once the user accepts tracking. */
    @Test fun aValidatedPurchaseGoesToBatch() = signedIn(MainTab.CART) { scenario, _ ->
        val page = bridge(scenario)
        scenario.onActivity { it.navController.navigate(PrivacyRoute.INSTANCE) }
        scenario.clickThrough("privacy consent accept all")
        waitUntil { (app.batchTrackingRepository as BatchEventTracker).trackingEnabled }
        scenario.onActivity { page.postMessage("""{"action":"SendFirebaseAnalyticsValidatedPurchase","amount":42.5}""") }
        waitUntil({ Batch.calls }) { "Profile.trackEvent(validated_purchase)" in Batch.calls }
    }
}
