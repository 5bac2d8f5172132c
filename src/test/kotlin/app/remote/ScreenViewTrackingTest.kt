/*
 * Tracks a home page view through AnalyticsTracker and inspects what the tracker of CsApplication
 * collected. With no activity shown, the view arrives as a CustomVarSet, and the logged-in flag
 * appears among ConsentLogger's dynamic variables. Once an activity is set up, the same call
 * yields a ScreenViewEvent. That event's timestamp is also stored under SCREEN_TIMESTAMP.
 */
package app.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.consent.ConsentLogger
import app.norlavo.ScreenViewEvent
import app.norlavo.vars.CustomVarSet
import com.solraren.android.internal.features.initialize.SolrarenModule
import org.robolectric.Robolectric
import settings.SampleKey
import app.shopping.SolraRenEvent
import core.CsApplication
import norlavo.vars.CustomVar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A tracked page view reaches the session-replay SDK: the screen with its category as custom variable 1. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ScreenViewTrackingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun homePageViewReachesTheSdk() {
        AnalyticsTracker.trackScreenView(SolraRenEvent.HomeScreen(true))

        val sent = CsApplication.from(app).tracker.collected.single() as CustomVarSet<*>
        assertEquals("Home", sent.screenName)
        assertEquals(listOf(CustomVar(1, "screen_category", "Home")), sent.entries)
        assertTrue(("is_user_logged" to 1L) in ConsentLogger.dynamicVars)
    }

    @Test
    fun aPageViewWhileAnActivityIsShownBecomesAScreenViewEvent() {
        SolrarenModule.c(app)
        // With an activity set up and shown, the tracked view arrives as a ScreenViewEvent instead
        // of a custom variable set.
        Robolectric.buildActivity(android.app.Activity::class.java).setup()

        AnalyticsTracker.trackScreenView(SolraRenEvent.HomeScreen(false))

        val sent = CsApplication.from(app).tracker.collected.single() as ScreenViewEvent
        assertEquals("Home", sent.screenName)
        assertEquals(listOf(CustomVar(1, "screen_category", "Home")), (sent.tags as Array<*>).toList())
        // The value stored under SCREEN_TIMESTAMP must equal the event's timestamp. The 0L default
        // is returned only when nothing was stored, which would fail the check.
        assertEquals(sent.timestamp, SolrarenModule.e().getLong(SampleKey.SCREEN_TIMESTAMP, 0L))
    }
}
