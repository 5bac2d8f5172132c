/*
 * Checks BackpressureQueue at a capacity of 2 under both overflow mitigations. The strategy's
 * callbacks count threshold calls and collect each dropped task, so the test can check which task
 * was lost and how often the threshold fired.
 */
package executor

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.configuration.BackPressureMitigation
import com.datadog.android.core.configuration.BackPressureStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BackpressureQueueTest {
    private val dropped = mutableListOf<Any>()
    private var thresholdCalls = 0

    /**
     * Capacity 2 means the third offer in each test is the one that overflows.
     */
    private fun queue(mitigation: BackPressureMitigation) = BackpressureQueue(
        InternalLogger.UNBOUND,
        BackPressureStrategy(2, { thresholdCalls++ }, { dropped.add(it) }, mitigation),
        "test",
    )

    private val a = Runnable {}
    private val b = Runnable {}
    private val c = Runnable {}

    @Test
    fun fullQueueIgnoresTheNewestTask() {
        val q = queue(BackPressureMitigation.IGNORE_NEWEST)
        q.offer(a); q.offer(b)
        // Even when the newest task is ignored, offer still reports true.
        assertTrue(q.offer(c))
        assertEquals(listOf(a, b), q.toList())
        assertEquals(listOf<Any>(c), dropped)
        // Across three offers into a queue of two, the threshold callback fired exactly once.
        assertEquals(1, thresholdCalls)
    }

    @Test
    fun fullQueueDropsTheOldestTask() {
        val q = queue(BackPressureMitigation.DROP_OLDEST)
        q.offer(a); q.offer(b); q.offer(c)
        // With DROP_OLDEST, a is evicted and c is appended, so the order stays b, c.
        assertEquals(listOf(b, c), q.toList())
        assertEquals(listOf<Any>(a), dropped)
    }
}
