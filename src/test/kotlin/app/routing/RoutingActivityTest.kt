package app.routing

import android.app.Application
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.MainComponent
import app.prefs.SessionUtils
import app.prefs.UserPreferences
import app.remoteconfig2.AppRulesFirebaseModel
import app.remoteconfig2.MobileContent
import app.remoteconfig2.OperatingSystem
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.maintenance.MaintenanceActivity
import com.lorvavo.kiabi.activity.presentation.activity.noNetwork.NoNetworkActivity
import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity
import com.lorvavo.kiabi.activity.presentation.activity.update.ForceUpdateActivity
import com.lorvavo.kiabi.activity.presentation.activity.update.SuggestUpdateActivity
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.clearUserPreferences
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.setOnline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import scoring.AppUpdateRoomModel
import scoring.UpdateType

/** RoutingActivity of a user who finished the onboarding starts each next screen once, from the rules of this start. */
@RunWith(AndroidJUnit4::class)
class RoutingActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<KiabiApplication>()
    private val preferences get() = (app.a() as MainComponent).provider25.get() as UserPreferences

    /** Runs [block] for a user who finished the onboarding (France, no favourite store, privacy answered, no log-in). */
    private fun onboarded(block: () -> Unit) = freshStart {
        settle() // the start's own update check and app rules read land first
        clearUserPreferences()
        chooseFrance()
        runBlocking {
            preferences.setIgnoreFavoriteStore(true)
            SessionUtils(preferences, true).invoke(this)
            preferences.setIgnoreLogIn(true)
        }
        block()
    }

    /** The activities that routing started, by class name, in order (Robolectric hands the last one out first). */
    private fun started(): List<String> =
        generateSequence { shadowOf(app as Application).nextStartedActivity }.map { it.component!!.className }.toList().asReversed()

    private fun route(): List<String> {
        ActivityScenario.launch(RoutingActivity::class.java).use { settle(); settle() }
        return started()
    }

    @Test fun aSuggestedUpdateOpensOverTheMainScreenThenWaitsItsDelay() = onboarded {
        runBlocking(Dispatchers.IO) { app.appUpdateRepository.saveAppUpdate(AppUpdateRoomModel(UpdateType.SUGGESTED, "8.9.0", 300_000L)) }
        assertEquals(listOf(MainActivity::class.java.name, SuggestUpdateActivity::class.java.name), route())
        // shown now: the next start within its five minutes opens the main screen alone
        assertEquals(listOf(MainActivity::class.java.name), route())
    }

    /** The suggested update's "update" opens the app's store page (from the application's context) and closes it. */
    @Test fun theSuggestedUpdateOpensTheStorePage() = freshStart {
        ActivityScenario.launch(SuggestUpdateActivity::class.java).use { scenario ->
            scenario.waitForTexts("update app")
            scenario.onActivity { click(it, "update app") }
            assertEquals("market://details?id=" + app.packageName, shadowOf(app as Application).nextStartedActivity?.data?.toString())
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test fun aLiftedMaintenanceIsNotReadFromTheRulesOfAnEarlierStart() = onboarded {
        val version = MobileContent(OperatingSystem("8.2.1"), OperatingSystem("8.2.1"))
        val maintenance = Result.success(AppRulesFirebaseModel(mapOf("fr" to "Back soon"), version, version))
        val rules = app.appUpdateRepository.store.appRulesState
        rules.value = maintenance // read at an earlier start; the remote config answers no maintenance now
        ActivityScenario.launch(RoutingActivity::class.java).use {
            settle(); settle()
            assertEquals(listOf(MainActivity::class.java.name), started())
            // the finished routing activity still lives: a later state starts nothing more
            rules.value = maintenance
            settle()
            assertEquals(emptyList<String>(), started())
        }
    }

    /** A forced update pending: routing opens the forced-update screen alone. */
    @Test fun aForcedUpdateOpensTheForcedUpdateScreen() = onboarded {
        runBlocking(Dispatchers.IO) { app.appUpdateRepository.saveAppUpdate(AppUpdateRoomModel(UpdateType.FORCED, "99.0.0", 0L)) }
        assertEquals(listOf(ForceUpdateActivity::class.java.name), route())
    }

    /** Maintenance in the remote config's app rules: routing opens the maintenance screen with their message. */
    @Test fun maintenanceOpensItsScreenWithTheMessage() = onboarded {
        val replace = System.getProperty("firebase.remoteconfig.replace")
        System.setProperty("firebase.remoteconfig.replace", "$replace;\"appDisabled\":null|\"appDisabled\":{\"fr\":\"Back soon\"}")
        ActivityScenario.launch(RoutingActivity::class.java).use {
            settle(); settle()
            val next = shadowOf(app as Application).nextStartedActivity
            assertEquals(MaintenanceActivity::class.java.name to "Back soon", next?.component?.className to next?.getStringExtra("maintenance"))
        }
    }

    /** No network: routing opens the no-network screen. */
    @Test fun noNetworkOpensTheNoNetworkScreen() = onboarded {
        setOnline(false)
        assertEquals(listOf(NoNetworkActivity::class.java.name), route())
    }
}
