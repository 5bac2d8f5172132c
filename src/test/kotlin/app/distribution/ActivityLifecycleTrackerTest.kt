package app.distribution

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * App Distribution's activity tracker: on the main thread it answers the activity on screen at once (the one
 * before it when asked to skip its class), and with none on screen it waits for the next resume.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityLifecycleTrackerTest {
    @Test
    fun answersTheActivityOnScreenOrWaitsForTheNextResume() {
        val tracker = InstanceProvider(0, InstanceProvider.of(java.util.concurrent.Executor { it.run() })).get() as ActivityLifecycleTracker
        val first = Robolectric.buildActivity(Activity::class.java).get()
        val second = Robolectric.buildActivity(Activity::class.java).get()

        val waiting = tracker.getActivityAsync(null)
        assertFalse(waiting.isComplete)
        ActivityLifecycleTracker.setCurrentActivity(tracker, first)
        (tracker.resumeListeners.first() as PendingActivityListener).onActivityResumed(first)
        assertSame(first, waiting.result)
        assertTrue(tracker.resumeListeners.isEmpty())

        ActivityLifecycleTracker.setCurrentActivity(tracker, second)
        assertSame(second, tracker.getActivityAsync(null).result)
        // Skipping the class on screen gives the activity before it.
        assertSame(first, tracker.getActivityAsync(Activity::class.java).result)
        assertEquals(first, tracker.previousActivity)
    }
}
