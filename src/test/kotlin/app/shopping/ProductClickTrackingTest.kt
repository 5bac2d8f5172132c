package app.shopping

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.ProductListRoute
import app.navigation2.SearchQueryRoute
import app.navigation2.NavigationActionLambda
import androidx.navigation.NavHostController
import com.lorvavo.kiabi.settle
import org.robolectric.annotation.Config
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.clickNode
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.nodes
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.lorvavo.kiabi.launchMain
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import app.preferences.userDataStore
import app.prefs.UserPreferences
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import com.lorvavo.kiabi.clickThrough
import com.lorvavo.kiabi.submitSearch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class ProductClickTrackingTest {
    /** The server-side instance that Commanders Act gets once a country is chosen (as the onboarding does). */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun commandersActForFrance(): com.tagcommander.lib.serverside.TCServerSide {
        val tracker = ApplicationProvider.getApplicationContext<KiabiApplication>().CATrackingRepository
        chooseFrance()
        waitUntil { tracker.scope.isCompleted }
        return tracker.scope.getCompleted()!!
    }

    /** The events sent so far (the tracker sends them from a background thread). */
    private fun names(server: com.tagcommander.lib.serverside.TCServerSide) = synchronized(server.executed) { server.executed.map { it.name } }

    /** Terms submitted on the search screen track the search result page with its keyword. */
    @Test fun aSubmittedSearchTracksTheSearchResultPage() = freshStart {
        val server = commandersActForFrance()
        launchMain().use { scenario ->
            scenario.onActivity { it.navController.navigate(SearchQueryRoute()) }
            waitUntil { var field = false; scenario.onActivity { a -> field = nodes(a).any { SemanticsActions.SetText in it.config } }; field }
            scenario.onActivity { a -> nodes(a).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("t-shirt")) }
            waitUntil { var typed = false; scenario.onActivity { a -> typed = nodes(a).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "t-shirt" } }; typed }
            scenario.onActivity { a -> nodes(a).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!() }
            waitUntil({ names(server) }) { "internal_search_result.display" in names(server) }
        }
        val search = server.executed.single { it.name == "internal_search_result.display" }
        assertEquals("t-shirt", search.additionalProperties["ise_keyword"])
    }

    /**
     * A category list sends its page view and its products' display; a tile's click goes out on the category
     * list's click page; the product page then sends its page view.
     */
    @Test fun aCategoryListAndAProductClickedOnItAreTracked() = freshStart {
        val server = commandersActForFrance()
        launchMain().use { scenario ->
            scenario.onActivity { it.navController.navigate(ProductListRoute("c-tops")) }
            scenario.waitForTexts("Blue cotton t-shirt")
            // the list's display goes out once its category is known (a list left before that is not tracked)
            waitUntil({ names(server) }) { "product.display" in names(server) }
            scenario.onActivity { click(it, "Blue cotton t-shirt") }
            waitUntil({ names(server) }) { "product.click" in names(server) }
            // the product page tracks its view when it resumes with its product: here when the app comes back to the
            // front once the page shows it (its colours), as the first resume may come before the product's answer
            scenario.waitForTexts("Blue", "Red")
            waitUntil { var resumed = false; scenario.onActivity { a -> resumed = a.navController.currentBackStackEntry!!.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.RESUMED }; resumed }
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED)
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
            waitUntil({ names(server) }) { synchronized(server.executed) { server.executed.any(::showsTheFirstProduct) } }
            // the list's page view goes out once its category is known, which may come after the product page's
            waitUntil({ names(server) }) { synchronized(server.executed) { server.executed.any { it.name == "page.display" && it.additionalProperties["page_chapter2"] == "Tops" } } }
        }
        val events = synchronized(server.executed) { server.executed.toList() }
        val shown = events.single { it.name == "product.display" }.additionalProperties["items_list"] as List<*>
        assertEquals(listOf("R1001", "R1002"), shown.map { (it as JSONObject).getString("product_id") })
        // the product's page view names its page as its product view does (its chapters added once)
        val productPages = events.filter { it.additionalProperties["env_template"] == "ficheproduit" }.map { it.additionalProperties["Page"] to it.pageName }
        assertEquals(1, productPages.toSet().size)
        val click = events.single { it.name == "product.click" }
        assertEquals("R1001", ((click.additionalProperties["items_list"] as List<*>).single() as JSONObject).getString("product_id"))
        assertEquals(listOf("categories", "product.click"), listOf(click.additionalProperties["Page"], click.additionalProperties["env_template"]))
        // the public IP lookup (ipify.url) answered by the replacement backend: this machine's address, hashed
        assertEquals(with(app.ui2.AppUtils) { "127.0.0.1".sha256Hex() }, click.additionalProperties["address_ip"])
        assertTrue(server.enabled)
    }

    /** The home tab sends its page view when it shows, and again when the user comes back to it. */
    @Test fun theHomeTabSendsItsPageViewEachTimeItShows() = freshStart {
        val server = commandersActForFrance()
        fun homeViews() = synchronized(server.executed) { server.executed.count { it.name == "page.display" && it.additionalProperties["Page"] == "homepage" } }
        launchMain().use { scenario ->
            waitUntil({ names(server) }) { homeViews() == 1 }
            scenario.onActivity { click(it, "search") }
            scenario.waitForTexts("Search for a product")
            scenario.onActivity { click(it, "home") }
            waitUntil({ names(server) }) { homeViews() == 2 }
        }
    }

    /** A product opened by a shop link sends its page view with the link's campaign arguments. */
    @Test fun aProductLinksCampaignReachesItsPageView() = freshStart {
        val server = commandersActForFrance()
        val link = "https://www.shop.example/fr/blue-cotton-t-shirt_P1001?utm_source=newsletter"
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity::class.java).setData(android.net.Uri.parse(link))
        androidx.test.core.app.ActivityScenario.launch<com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity>(intent).use { scenario ->
            scenario.waitForTexts("Blue", "Red")
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED)
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
            waitUntil({ names(server) }) { synchronized(server.executed) { server.executed.any(::showsTheFirstProduct) } }
        }
        val shown = synchronized(server.executed) { server.executed.first(::showsTheFirstProduct) }.additionalProperties
        assertEquals(listOf("newsletter", "newsletter", true), listOf(shown["utm_source"], shown["src_source"], shown["src_force"]))
    }

    /** An add to cart goes out with the size added (the one picked), not the product's default size. */
    @Config(qualifiers = "w411dp-h3000dp") // the product page's add-to-cart button without scrolling
    @Test fun anAddToCartIsTrackedWithThePickedSize() = freshStart {
        val server = commandersActForFrance()
        launchMain().use { scenario ->
            scenario.onActivity { NavigationActionLambda(it.navController as NavHostController, 2)("P1001") }
            scenario.waitForTexts("Product care instructions")
            scenario.onActivity { click(it, "M") }
            settle()
            scenario.onActivity { click(it, "product detail add to cart") }
            waitUntil({ names(server) }) { "product.add_to_cart" in names(server) }
        }
        val added = synchronized(server.executed) { server.executed.single { it.name == "product.add_to_cart" } }
        assertEquals("M", ((added.additionalProperties["items_list"] as List<*>).single() as JSONObject).getString("product_size"))
    }

    /**
     * "accept all" on the onboarding's privacy step lets the trackers that consent holds back receive what the app
     * sends (the start's consent joins): a search reaches session replay (its screen), Batch and AppsFlyer (its debug
     * log). Without that consent, session replay is opted out and Batch drops its events; AppsFlyer follows the audience
     * measurement choice (given while unanswered), not this step.
     */
    @Test fun aSearchAfterAcceptingTrackingReachesSessionReplayBatchAndAppsFlyer() = freshStart {
        com.batch.android.Batch.calls.clear()
        acceptTrackingOnTheOnboarding()
        val replay = core.CsApplication.from(ApplicationProvider.getApplicationContext<KiabiApplication>()).tracker
        launchMain().use { scenario ->
            scenario.submitSearch("t-shirt")
            waitUntil({ listOf(com.batch.android.Batch.calls, replay.collected, appsFlyerEvents()) }) {
                "Profile.trackEvent(launched_search)" in com.batch.android.Batch.calls && "af_search" in appsFlyerEvents() &&
                    replay.collected.any { (it as? app.norlavo.ScreenViewEvent)?.screenName == "PLP - Page List Products" }
            }
        }
    }

    /**
     * Audience measurement turned off on the privacy page (account, its bar's settings button, "cookie settings")
     * stops AppsFlyer, which then refuses the next search, and session replay; turned on again, the search after it goes out.
     */
    @Test fun theAudienceMeasurementSwitchStopsAppsFlyerAndStartsItAgain() = freshStart {
        acceptTrackingOnTheOnboarding()
        launchMain().use { scenario ->
            fun switchAudienceMeasurement() {
                scenario.clickThrough("account", "Settings panel continue")
                // the settings button: the first clickable with no text of its own or beneath it
                scenario.onActivity { a -> clickNode(nodes(a).first { n -> SemanticsActions.OnClick in n.config && (listOf(n) + n.children).none { SemanticsProperties.Text in it.config || SemanticsProperties.ContentDescription in it.config } }, "settings") }
                scenario.clickThrough("cookie settings")
                scenario.waitForTexts("privacy audience measurement title")
                scenario.onActivity { a -> clickNode(nodes(a).last { SemanticsProperties.ToggleableState in it.config }, "audience measurement") }
            }
            val replay = core.CsApplication.from(ApplicationProvider.getApplicationContext<KiabiApplication>())
            switchAudienceMeasurement()
            waitUntil { com.appsflyer.AppsFlyerLib.getInstance().isStopped && !replay.isCollecting }
            ShadowLog.clear()
            scenario.submitSearch("jeans")
            waitUntil({ ShadowLog.getLogs().map { it.msg } }) { ShadowLog.getLogs().any { it.msg?.endsWith("Reporting has been stopped") == true } }
            assertEquals(emptyList<String>(), appsFlyerEvents())
            switchAudienceMeasurement()
            scenario.submitSearch("hoodie")
            waitUntil({ appsFlyerEvents() }) { "af_search" in appsFlyerEvents() }
        }
    }

    /** A new user's start up to the log-in step: France, the store step put off, "accept all"; AppsFlyer logs what it sends. */
    private fun acceptTrackingOnTheOnboarding() {
        val application = ApplicationProvider.getApplicationContext<KiabiApplication>()
        com.appsflyer.AppsFlyerLib.getInstance().setDebugLog(true)
        chooseFrance()
        runBlocking { application.userDataStore.edit { it[UserPreferences(application.userDataStore, Json).ignoreFavoriteStore] = true } }
        ActivityScenario.launch(OnboardingActivity::class.java).use { it.clickThrough("privacy consent accept all"); it.waitForTexts("Log in") }
    }

    /** The events that AppsFlyer sent (its debug log). */
    private fun appsFlyerEvents() = ShadowLog.getLogs().mapNotNull { it.msg?.substringAfter("sendTrackingWithEvent: ", "")?.ifEmpty { null } }

    private fun showsTheFirstProduct(event: com.tagcommander.lib.serverside.events.TCCustomEvent) =
        event.name == "product.page_display" && (event.additionalProperties["items_list"] as List<*>).any { (it as JSONObject).getString("product_id") == "R1001" }
}
