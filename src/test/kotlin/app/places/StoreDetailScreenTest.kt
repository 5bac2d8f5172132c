/*
 * Opens store detail routes against the test server and checks the page's content and actions.
 * Each test waits on shown texts or server requests rather than fixed delays, since the page loads
 * asynchronously. Actions are judged by their effects: intents captured by Robolectric's shadow
 * activity, the favourite read back from the store DAO, and a PATCH request counted on the server.
 */
package app.places

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.StoreDetailRoute
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.waitForStoreRefresh
import com.lorvavo.kiabi.texts
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.lorvavo.kiabi.openRoute
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.signIn

@RunWith(AndroidJUnit4::class)
class StoreDetailScreenTest {
    /**
     * A store's page: its name, hours, opening status and map tile; call dials it, directions navigate to it, and its
     * services open their page.
     */
    @Test fun storeDetailShowsTheStoreAndItsActions() = openRoute(StoreDetailRoute("S01", "Lille Centre")) { scenario, server ->
        scenario.waitForTexts("Lille Centre", "Monday 09:30 - 19:30", "Store map")
        // The map tile counts once any PNG at zoom 15 is requested; its x and y may be any
        // numbers.
        waitUntil({ server.requests }) { server.requests.any { it.matches(Regex("GET /tiles/15/\\d+/\\d+\\.png")) } }
        scenario.onActivity { activity ->
            val texts = texts(activity)
            // Which prefix shows depends on the current time against the store's hours, so either
            // one passes; the texts are the failure message.
            assertTrue(texts.toString(), texts.any { it.startsWith("Open until") || it.startsWith("Opens") })
            click(activity, "Call")
            // nextStartedActivity takes the intent that the Call click started: a dial action with
            // the store's phone number as a tel URI.
            val dial = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL to "tel:+33 3 00 00 00 01", dial.action to dial.data.toString())
            click(activity, "Directions")
            // Directions start a navigation URI made of the store's latitude and longitude.
            assertEquals("google.navigation:q=50.63,3.06", shadowOf(activity).nextStartedActivity.data.toString())
            click(activity, "Store detail services title")
        }
        scenario.waitForTexts("\u2022 Click and collect")
    }

    /** Choosing the store on its page makes it the favourite store. */
    @Test fun choosingTheStoreMakesItTheFavourite() = openRoute(StoreDetailRoute("S03", "Lille Euralille")) { scenario, _ ->
        scenario.waitForTexts("Store list select button")
        scenario.waitForStoreRefresh()
        scenario.onActivity { click(it, "Store list select button") }
        waitUntil {
            var favourite: String? = null
            // The favourite is read from the DAO on the IO dispatcher and polled until its id is
            // S03.
            scenario.onActivity { a -> favourite = runBlocking(Dispatchers.IO) { a.mainViewModel.storeUseCase.storeRepository.storeDao.observeFavorite().first() }?.storeId }
            favourite == "S03"
        }
    }

    /**
     * S99 is a store the server does not know, so the page shows the error text instead of the
     * store.
     */
    @Test fun anUnknownStoreShowsTheErrorTitle() = openRoute(StoreDetailRoute("S99", "Nowhere")) { scenario, _ ->
        scenario.waitForTexts("error action fetch stores")
    }

    /** Signed in, the store chosen on its page is sent to the account as its favourite store (StoreUseCases.setFavoriteStore). */
    @Test fun aSignedInChoiceIsSentToTheAccount() = openRoute(StoreDetailRoute("S03", "Lille Euralille")) { scenario, server ->
        scenario.onActivity { signIn(it) }
        // Sign-in ends once the auth repository holds a current store.
        waitUntil { androidx.test.core.app.ApplicationProvider.getApplicationContext<com.lorvavo.kiabi.activity.KiabiApplication>().authUseCases.authRepository.currentStore != null }
        scenario.waitForStoreRefresh()
        settle()
        // The PATCH count is taken before the click, so requests sent by sign-in or the refresh
        // are not taken for the choice; the wait ends once the count rises above it.
        val sent = { server.requests.count { it == "PATCH /v1/account/me" } }
        val before = sent()
        scenario.onActivity { click(it, "Store list select button") }
        waitUntil({ server.requests }) { sent() > before }
    }
}
