package app.settings

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.AccountSettingsRoute
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.clickText
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.screenTexts
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.withoutInfiniteAnimations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import scoring.CountryRoomModel
import scoring.StoreRoomModel
import shopserver.ShopServer

/** The account settings (AccountSettingsRoute): the favourite store, the about and marketplace pages, the libraries. */
@RunWith(AndroidJUnit4::class)
class SettingsPagesTest {
    companion object {
        lateinit var server: ShopServer

        @JvmStatic @BeforeClass fun startBackend() {
            server = ShopServer.startLocal()
            System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        }
    }

    /** Opens the settings with France chosen and Lille Centre kept as the favourite store, then runs [block]. */
    private fun settings(block: (ActivityScenario<MainActivity>) -> Unit): Unit = withoutInfiniteAnimations {
        setOnline(true)
        resetComposeDispatcher()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            settle()
            scenario.onActivity { activity ->
                val countries = activity.mainViewModel.wishListUseCase.countryRepository.countryDao
                val stores = activity.mainViewModel.storeUseCase.storeRepository.storeDao
                runBlocking(Dispatchers.IO) {
                    countries.insert(CountryRoomModel("FR", "production"))
                    stores.insertAll(arrayListOf(StoreRoomModel(50.63, 3.06, "S01", "Lille Centre", "59000", "Lille", null, "FR", null, null, null, null, null, true)))
                }
            }
            settle()
            scenario.onActivity { it.navController.navigate(AccountSettingsRoute()) }
            settle()
            block(scenario)
        }
    }

    /** The url of the landing page on top, and its title. */
    private fun landingPage(activity: MainActivity): Pair<String?, String?> =
        activity.navController.currentBackStackEntry!!.arguments!!.let { it.getString("url") to it.getString("title") }

    @Test fun theSettingsShowTheFavouriteStore() = settings { scenario ->
        scenario.onActivity { assertTrue(screenTexts(it).toString(), screenTexts(it).contains("Lille Centre")) }
    }

    /** "about privacy" and "about terms" open the environment's pages (its staticPaths) as landing pages. */
    @Test fun theAboutEntriesOpenTheEnvironmentsPages() = settings { scenario ->
        scenario.onActivity { clickText(it, "about privacy") }
        settle()
        scenario.onActivity { assertEquals(server.baseUrl + "fr/contact" to "about privacy", landingPage(it)) }
        scenario.onActivity { it.navController.popBackStack() }
        settle()
        scenario.onActivity { clickText(it, "about terms") }
        settle()
        scenario.onActivity { assertEquals(server.baseUrl + "fr/report" to "about terms", landingPage(it)) }
    }

    /** The marketplace entry lists the country's marketplace pages (mkpStaticPaths); one opens as a landing page. */
    @Test fun theMarketplaceEntryListsItsPages() = settings { scenario ->
        scenario.onActivity { clickText(it, "gecko marketplace") }
        settle()
        scenario.onActivity {
            assertTrue(screenTexts(it).containsAll(listOf("menu label faq", "menu label become vendor", "menu label cgu", "menu label business conditions")))
            clickText(it, "menu label faq")
        }
        settle()
        scenario.onActivity { assertEquals(server.baseUrl + "fr/marketplace/faq" to "FAQ", landingPage(it)) }
    }

    @Test fun theThirdPartyEntryListsTheLibraries() = settings { scenario ->
        scenario.onActivity { clickText(it, "third party libs title") }
        settle()
        scenario.onActivity { activity ->
            assertTrue(screenTexts(activity).toString(), screenTexts(activity).any { it.startsWith("Android Jetpack (AndroidX)") })
        }
    }
}
