package app.settings

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.AccountSettingsRoute
import com.lorvavo.kiabi.waitForStoreRefresh
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.texts
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import scoring.StoreRoomModel
import shopserver.ShopServer
import com.lorvavo.kiabi.startMainActivity

/** The account settings (AccountSettingsRoute): the favourite store, the about and marketplace pages, the libraries. */
@RunWith(AndroidJUnit4::class)
class SettingsPagesTest {
    /** Opens the settings with France chosen and Lille Centre kept as the favourite store, then runs [block]. */
    private fun settings(block: (ActivityScenario<MainActivity>, ShopServer) -> Unit) = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.waitForStoreRefresh()
            scenario.onActivity { activity ->
                val stores = activity.mainViewModel.storeUseCase.storeRepository.storeDao
                runBlocking(Dispatchers.IO) {
                    stores.insertAll(arrayListOf(StoreRoomModel(50.63, 3.06, "S01", "Lille Centre", "59000", "Lille", null, "FR", null, null, null, null, null, true)))
                }
                activity.navController.navigate(AccountSettingsRoute())
            }
            block(scenario, server)
        }
    }

    /** The url of the landing page on top, and its title. */
    private fun landingPage(scenario: ActivityScenario<MainActivity>): Pair<String?, String?> {
        var page: Pair<String?, String?> = null to null
        scenario.onActivity { page = it.navController.currentBackStackEntry?.arguments?.let { a -> a.getString("url") to a.getString("title") } ?: (null to null) }
        return page
    }

    /** Waits for the landing page [url] on top, and checks its [title]. */
    private fun waitForLandingPage(scenario: ActivityScenario<MainActivity>, url: String, title: String) {
        waitUntil({ landingPage(scenario) }) { landingPage(scenario).first == url }
        assertEquals(url to title, landingPage(scenario))
    }

    /** The favourite store shows; a tap on it opens its page. */
    @Test fun theSettingsShowTheFavouriteStore() = settings { scenario, _ ->
        scenario.waitForTexts("Lille Centre")
        scenario.onActivity { click(it, "Lille Centre") }
        waitUntil { var id: String? = null; scenario.onActivity { id = it.navController.currentBackStackEntry?.arguments?.getString("storeId") }; id == "S01" }
    }

    /** "about privacy" and "about terms" open the environment's pages (its staticPaths) as landing pages. */
    @Test fun theAboutEntriesOpenTheEnvironmentsPages() = settings { scenario, server ->
        openLandingPage(scenario, "about privacy", server.baseUrl + "fr/contact")
        scenario.onActivity { it.navController.popBackStack() }
        openLandingPage(scenario, "about terms", server.baseUrl + "fr/report")
    }

    /**
     * Taps [entry] until its landing page opens on [url] with the entry as its title: the screen shows its entries before
     * the environment's paths have loaded, and a tap then opens a page with no url, which is closed before the next tap.
     */
    private fun openLandingPage(scenario: ActivityScenario<MainActivity>, entry: String, url: String) {
        waitUntil({ landingPage(scenario) }) {
            val page = landingPage(scenario)
            if (page.first != url) scenario.onActivity {
                if (page.first != null) it.navController.popBackStack() else if (entry in texts(it)) click(it, entry)
            }
            page.first == url
        }
        assertEquals(url to entry, landingPage(scenario))
    }

    /** The language entry (API 33 on) is labelled as the app's language setting, not with the terms of use's title ("about terms" is its own entry). */
    @Test fun theLanguageEntryIsLabelledAsTheLanguage() = settings { scenario, _ ->
        scenario.waitForTexts("Language", "about terms")
        assertFalse(scenario.texts().toString(), "title terms of use" in scenario.texts())
    }

    /** The marketplace entry lists the country's marketplace pages (mkpStaticPaths); one opens as a landing page. */
    @Test fun theMarketplaceEntryListsItsPages() = settings { scenario, server ->
        scenario.waitForTexts("gecko marketplace")
        scenario.onActivity { click(it, "gecko marketplace") }
        scenario.waitForTexts("menu label faq", "menu label become vendor", "menu label cgu", "menu label business conditions")
        scenario.onActivity { click(it, "menu label faq") }
        waitForLandingPage(scenario, server.baseUrl + "fr/marketplace/faq", "FAQ")
    }

    /** "about email developer" opens a mail to the chosen country's contact address (its web's contactEmail). */
    @Test fun theDeveloperEntryWritesToTheCountrysContact() = settings { scenario, _ ->
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // tapped until the environment has loaded (the entries show before it)
        waitUntil {
            scenario.onActivity { click(it, "about email developer") }
            org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.getStringArrayExtra(android.content.Intent.EXTRA_EMAIL)?.toList() == listOf("contact-fr@shop.example")
        }
    }

    /** The last line gives the app's version (its manifest's versionName and versionCode, formatted into app_version). */
    @Test fun theSettingsShowTheAppVersion() = settings { scenario, _ ->
        waitUntil({ scenario.texts() }) { scenario.texts().any { it == "app version 8.2.1 (2085)" } }
    }

    @Test fun theThirdPartyEntryListsTheLibraries() = settings { scenario, _ ->
        scenario.waitForTexts("third party libs title")
        scenario.onActivity { click(it, "third party libs title") }
        waitUntil({ scenario.texts() }) { scenario.texts().any { it.startsWith("Android Jetpack (AndroidX)") } }
    }
}
