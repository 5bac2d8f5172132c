package app.places

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.StoreDetailRoute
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
import org.robolectric.Shadows.shadowOf
import scoring.CountryRoomModel
import shopserver.ShopServer

@RunWith(AndroidJUnit4::class)
class StoreDetailScreenTest {
    companion object {
        lateinit var server: ShopServer

        @JvmStatic @BeforeClass fun startBackend() {
            server = ShopServer.startLocal()
            System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        }
    }

    /** Opens the detail page of [route] with France chosen (its environment gives the shop's API). */
    private fun storePage(route: StoreDetailRoute, block: (ActivityScenario<MainActivity>) -> Unit): Unit = withoutInfiniteAnimations {
        setOnline(true)
        resetComposeDispatcher()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            settle()
            scenario.onActivity { activity ->
                val countries = activity.mainViewModel.wishListUseCase.countryRepository
                runBlocking(Dispatchers.IO) { countries.countryDao.insert(CountryRoomModel("FR", "production")) }
            }
            settle()
            scenario.onActivity { it.navController.navigate(route) }
            settle()
            block(scenario)
        }
    }

    /** A store's page: its name, hours, opening status and map tile; call dials it, directions navigate to it. */
    @Test fun storeDetailShowsTheStoreAndItsActions() = storePage(StoreDetailRoute("S01", "Lille Centre")) { scenario ->
        scenario.onActivity { activity ->
            val texts = screenTexts(activity)
            assertTrue(texts.toString(), texts.containsAll(listOf("Lille Centre", "Monday 09:30 - 19:30", "Store map")))
            assertTrue(texts.toString(), texts.any { it.startsWith("Open until") || it.startsWith("Opens") })
            assertTrue(server.requests.any { it.matches(Regex("GET /tiles/15/\\d+/\\d+\\.png")) })
            clickText(activity, "Call")
            val dial = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL to "tel:+33 3 00 00 00 01", dial.action to dial.data.toString())
            clickText(activity, "Directions")
            assertEquals("google.navigation:q=50.63,3.06", shadowOf(activity).nextStartedActivity.data.toString())
        }
    }

    @Test fun anUnknownStoreShowsTheErrorTitle() = storePage(StoreDetailRoute("S99", "Nowhere")) { scenario ->
        scenario.onActivity { assertTrue(screenTexts(it).toString(), screenTexts(it).contains("error action fetch stores")) }
    }
}
