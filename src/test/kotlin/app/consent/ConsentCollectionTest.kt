/*
 * Records consent actions and screen events through NorlaVoRecorder and checks their effects. The
 * effects are on the CsApplication core, the "cs_app" preferences, and the resume handler reached
 * through ComponentHolder. As the asserts show, ConsentAction code 1 opts out and 2 opts in. Order
 * matters: a screen event recorded after an opt-out must be dropped, and one recorded after an
 * opt-in must be collected. The locked-preference test unlocks in finally, so a failing record
 * cannot leave the key locked.
 */
package app.consent

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.norlavo.NorlaVoRecorder
import app.norlavo.ScreenNameEvent
import app.instrumentation.ComponentHolder
import app.norlavo.ActivityLifecycleTracker
import callbacks.ActivityResumeHandler
import core.CsApplication
import events.Event
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import prefs.PreferenceLocks
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The session-replay consent actions as the app sends them: opting out stops collection, opting in starts it again. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ConsentCollectionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun optOutStopsCollectionAndOptInStartsItAgain() {
        NorlaVoRecorder.record(ConsentAction(app, 1))
        // Recorded after the opt-out, this "home" event must not reach the tracker.
        NorlaVoRecorder.record(ScreenNameEvent(7, "home"))

        val core = CsApplication.from(app)
        assertFalse(core.isCollecting)
        assertTrue(core.tracker.collected.isEmpty())
        // The read defaults to false, so the check passes only if the opt-out actually wrote true.
        assertTrue(app.getSharedPreferences("cs_app", Context.MODE_PRIVATE).getBoolean("optout_data_collection", false))

        NorlaVoRecorder.record(ConsentAction(app, 2))
        NorlaVoRecorder.record(ScreenNameEvent(7, "cart"))

        // Opting in started the SDK's tracking, whose start event comes first.
        assertEquals(listOf(Event::class.java, ScreenNameEvent::class.java), core.tracker.collected.map { it.javaClass })
        // "home" was dropped, so the last collected event is the "cart" one recorded after opting
        // in.
        assertEquals(ScreenNameEvent(7, "cart"), core.tracker.collected.last())
        // Here the default is true, so only a stored false passes.
        assertFalse(app.getSharedPreferences("cs_app", Context.MODE_PRIVATE).getBoolean("optout_data_collection", true))
    }

    @Test
    fun optingInStartsTheSdkScreenObserversAndOptingOutStopsThem() {
        NorlaVoRecorder.record(ConsentAction(app, 2))
        // The cast fails if opting in did not install an ActivityLifecycleTracker as the secondary
        // component.
        val tracker = ComponentHolder.instance.secondary as ActivityLifecycleTracker
        val resumed = (tracker.resumeAction as ActivityResumeHandler).resumed

        // Robolectric's setup() drives the activity through create, start and resume, so its
        // resume reaches the handler.
        val first = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        assertEquals(listOf(first), resumed.map { it.get() })

        NorlaVoRecorder.record(ConsentAction(app, 1))
        Robolectric.buildActivity(android.app.Activity::class.java).setup()
        // The second activity resumed after the opt-out, yet the list still holds only the first.
        assertEquals(listOf(first), resumed.map { it.get() })
    }

    @Test
    fun aLockedOptOutPreferenceIsNotOverwritten() {
        PreferenceLocks.lock("optout_data_collection")
        try {
            NorlaVoRecorder.record(ConsentAction(app, 1))
        } finally {
            PreferenceLocks.unlock("optout_data_collection")
        }

        // contains() is false, so the lock kept both true and false from being written.
        assertFalse(app.getSharedPreferences("cs_app", Context.MODE_PRIVATE).contains("optout_data_collection"))
        // Collection still stops even though the preference was not saved.
        assertFalse(CsApplication.from(app).isCollecting)
    }
}
