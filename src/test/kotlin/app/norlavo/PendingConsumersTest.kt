/*
 * Checks the gate on ConsumerQueue. drainPendingConsumers hands the queued ActionConsumer the
 * instrumentation held by ComponentHolder only once both sdkInitialized and trackerEnabled are
 * set, then empties the queue and marks it flushed. With tracking off, the consumer stays queued.
 */
package app.norlavo

import actions.ActionConsumer
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.instrumentation.ComponentHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Public-API calls queued before the session-replay SDK is ready run only once it started and tracking is on. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PendingConsumersTest {
    /**
     * These flags, the queue and the holder are shared static state, so each is put back to its
     * starting value after the test.
     */
    @After
    fun reset() {
        PendingConsumers.sdkInitialized = false
        PendingConsumers.trackerEnabled = false
        ConsumerQueue.queue.clear()
        ConsumerQueue.flushed = false
        ComponentHolder.instance = null
    }

    @Test
    fun queuedCallsWaitWhileTrackingIsOff() {
        val instrumentation = AbstractInstrumentation()
        ComponentHolder.instance = ComponentHolder().apply { quaternary = instrumentation }
        val received = mutableListOf<AbstractInstrumentation>()
        // The consumer records what it is handed, so the test can see which instrumentation it
        // got.
        ConsumerQueue.queue.add(ActionConsumer { received.add(it) })

        PendingConsumers.sdkInitialized = true
        PendingConsumers.drainPendingConsumers()
        assertTrue(received.isEmpty())
        assertEquals(1, ConsumerQueue.queue.size)
        assertFalse(ConsumerQueue.flushed)

        // With both flags now true, the same drain delivers the instrumentation set as quaternary
        // on ComponentHolder.
        PendingConsumers.trackerEnabled = true
        PendingConsumers.drainPendingConsumers()
        assertEquals(listOf(instrumentation), received)
        assertTrue(ConsumerQueue.queue.isEmpty())
        assertTrue(ConsumerQueue.flushed)
    }
}
