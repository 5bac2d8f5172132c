/*
 * Drives the onboarding and account settings screens end to end with shared helpers: freshStart
 * and openRoute set up the app, and click and waitForTexts find nodes by their text or
 * description. Outcomes are read from three places: the onboarding status flow, the StoreDao's
 * favourite, and the fake server's request log. The settings tests receive that server from
 * openRoute, so they can count store list loads, wait for the account PATCH, or close it to make
 * the store list fail.
 */
package favorite

import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dao.StoreDao
import app.di.MainComponent
import app.navigation2.AccountSettingsRoute
import com.lorvavo.kiabi.waitForStoreRefresh
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.clickThrough
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.nodes
import com.lorvavo.kiabi.openRoute
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.signIn
import com.lorvavo.kiabi.typeCity
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import scoring.StoreRoomModel
import store.readiness.ReadinessStatus

/** On the onboarding's favourite store step, a store found by its city, selected and chosen in the store sheet, is kept as the favourite; the privacy step comes next. */
@RunWith(AndroidJUnit4::class)
class FavoriteStoreChoiceTest {
    /**
     * chooseFrance answers the country step first, so the onboarding opens on the favourite store
     * step.
     */
    @Test fun aTappedStoreBecomesTheFavourite() = freshStart {
        chooseFrance()
        ActivityScenario.launch(OnboardingActivity::class.java).use { scenario ->
            var status: ReadinessStatus? = null
            // Collects the onboarding status in the activity's lifecycle scope, so status follows
            // every change while the activity lives.
            scenario.onActivity { a -> a.lifecycleScope.launch { a.onboardingViewModel.onboardingStatus.collect { status = it } } }
            // Waits until the country step counts as done and the favourite store is the missing
            // one.
            waitUntil({ status }) { status == ReadinessStatus.FAVORITE_STORE_NOK }
            // Opens the store sheet, where the city search starts.
            scenario.clickThrough("Store sheet primary action")
            typeCity(scenario, "Lille")
            scenario.waitForTexts("Lille Centre")
            // Selecting a result in the list shows the "choose" action, which the next lines wait
            // for and tap.
            scenario.onActivity { click(it, "Lille Centre") }
            scenario.waitForTexts("choose")
            scenario.onActivity { click(it, "choose") }
            // The status only moves on to privacy once the chosen store has been saved as the
            // favourite.
            waitUntil({ status }) { status == ReadinessStatus.PRIVACY_NOK }
            // The cast fails the test if the provider does not hand out a StoreDao.
            val stores = (ApplicationProvider.getApplicationContext<KiabiApplication>().a() as MainComponent).provider9.get() as StoreDao
            // Reads the first favourite emitted, on Dispatchers.IO; S01 is the backend's id for
            // Lille Centre.
            assertEquals("S01", runBlocking(Dispatchers.IO) { stores.observeFavorite().first() }?.storeId)
        }
    }

    /** In the settings, the store choice (the settings form) searches a city in the store sheet, which reloads the store list, and is left: the favourite store stays. */
    @Test fun theFavouriteStaysWhenTheStoreChoiceReloadsTheStores() = openRoute(AccountSettingsRoute()) { scenario, server ->
        scenario.waitForStoreRefresh()
        scenario.onActivity { activity ->
            runBlocking(Dispatchers.IO) {
                // Seeds Lille Centre directly into the DAO, so the settings show it before the
                // store choice is opened.
                activity.mainViewModel.storeUseCase.storeRepository.storeDao.insertAll(arrayListOf(
                    StoreRoomModel(50.63, 3.06, "S01", "Lille Centre", "59000", "Lille", null, "FR", null, null, null, null, null, true)))
            }
        }
        scenario.waitForTexts("Lille Centre")
        // The element is found by this description exactly as it stands; tapping it opens the
        // store choice.
        scenario.onActivity { click(it, "string store in all kinds of shapes") }
        scenario.waitForTexts("Onboarding back button", "Store sheet primary action")
        // Counts store list loads before the search, so the later wait reacts only to a load
        // caused by the search, not to the initial refresh.
        val loads = server.requests.count { it == "GET /v1/stores" }
        scenario.onActivity { click(it, "Store sheet primary action") }
        typeCity(scenario, "Lille")
        // Waits until the city search has triggered at least one further GET /v1/stores.
        waitUntil({ server.requests }) { server.requests.count { it == "GET /v1/stores" } > loads }
        settle()
        // Leaves the store choice without choosing. Lille Centre must still be shown, proving the
        // reload did not clear the favourite.
        scenario.onActivity { it.navController.popBackStack() }
        scenario.waitForTexts("Lille Centre")
    }

    /** Signed in, a store chosen in the settings' store sheet is sent to the account as its favourite (setFavoriteStore's PATCH). */
    @Test fun aSignedInChoiceInTheSheetIsSentToTheAccount() = openRoute(AccountSettingsRoute()) { scenario, server ->
        scenario.waitForStoreRefresh()
        scenario.waitForTexts("input pick favorite store")
        scenario.onActivity { click(it, "input pick favorite store") }
        scenario.waitForTexts("Store sheet primary action")
        // Signs in while the sheet is already open, so the later choice is made as a signed-in
        // user.
        scenario.onActivity { signIn(it) }
        // Waits for the auth repository's currentStore to be set before continuing.
        waitUntil { ApplicationProvider.getApplicationContext<KiabiApplication>().authUseCases.authRepository.currentStore != null }
        scenario.onActivity { click(it, "Store sheet primary action") }
        typeCity(scenario, "Lille")
        scenario.waitForTexts("Lille Centre")
        scenario.onActivity { click(it, "Lille Centre") }
        scenario.waitForTexts("choose")
        scenario.onActivity { click(it, "choose") }
        // The choice counts as sent once the server has received the PATCH to the account.
        waitUntil({ server.requests }) { "PATCH /v1/account/me" in server.requests }
    }

    /** Nearby stores with the location permission granted but the device's location off: a dialog offers the location settings. */
    @Test fun locationOffOffersTheLocationSettings() = freshStart {
        chooseFrance()
        val app = ApplicationProvider.getApplicationContext<KiabiApplication>()
        // The permission is granted and the device location is turned off, so the only thing
        // missing is location services.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(false)
        ActivityScenario.launch(OnboardingActivity::class.java).use { scenario ->
            scenario.clickThrough("Store sheet primary action")
            // Polls until an alert dialog is actually showing.
            waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(app.getString(2131887076), shadowOf(dialog).title)
            // Accepting the dialog must start the system location source settings.
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            scenario.onActivity { assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(it).nextStartedActivity?.action) }
        }
    }

    /** In the settings' store choice, a store list the backend can't give closes the sheet with the offline message. */
    @Test fun aFailedStoreListShowsTheOfflineMessage() = openRoute(AccountSettingsRoute()) { scenario, server ->
        scenario.waitForTexts("input pick favorite store")
        scenario.onActivity { click(it, "input pick favorite store") }
        scenario.waitForTexts("Store sheet primary action")
        // Closing the server before the tap makes the store list request fail.
        server.close()
        scenario.onActivity { click(it, "Store sheet primary action") }
        scenario.waitForTexts("store offline favorites used")
    }
}
