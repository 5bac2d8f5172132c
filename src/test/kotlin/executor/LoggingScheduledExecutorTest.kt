/*
 * Runs tasks on LoggingScheduledExecutor and captures what it reports through a proxy
 * InternalLogger. One test checks that a task's exception is logged and the worker keeps running.
 * The other checks that a task sent after shutdown is logged with the executor's context and
 * handed to the back-pressure drop callback.
 */
package executor

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.configuration.BackPressureMitigation
import com.datadog.android.core.configuration.BackPressureStrategy
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The scheduled executor the SDK's upload and persistence tasks run on: failures and rejections are reported, never thrown. */
class LoggingScheduledExecutorTest {
    /**
     * One recorded log call: the rendered message, the throwable and the properties map.
     */
    private class Logged(val message: String, val error: Throwable?, val properties: Map<*, *>?)

    /**
     * Synchronized because log calls come from the executor's thread while the test thread reads
     * the list.
     */
    private val logged = java.util.Collections.synchronizedList(mutableListOf<Logged>())
    private val dropped = mutableListOf<Any>()

    /**
     * Proxy implementation of InternalLogger that records only calls named log. It reads argument
     * 2 as the message lambda, 3 as the throwable and 5 as the properties, so it depends on that
     * parameter order. Every call returns null.
     */
    private val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InternalLogger::class.java)) { _, method, args ->
        if (method.name == "log") {
            @Suppress("UNCHECKED_CAST")
            logged.add(Logged((args[2] as () -> String)(), args[3] as Throwable?, args[5] as Map<*, *>?))
        }
        null
    } as InternalLogger

    /**
     * The context string "upload" is what shows up as executor.context in the rejection log. A
     * capacity of 16 is never reached here.
     */
    private val executor = LoggingScheduledExecutor(
        logger,
        BackPressureStrategy(16, {}, { dropped.add(it) }, BackPressureMitigation.IGNORE_NEWEST),
        "upload",
    )

    @Test
    fun failingTaskIsLoggedAndTheNextOneStillRuns() {
        val boom = IllegalStateException("boom")
        val ran = CountDownLatch(1)
        // The first task throws. If the worker thread died with it, the scheduled task would not
        // run and the latch would time out.
        executor.execute { throw boom }
        executor.schedule({ ran.countDown() }, 10, TimeUnit.MILLISECONDS)

        assertTrue(ran.await(5, TimeUnit.SECONDS))
        // Shutting down and waiting ensures no task is still running when the log list is read.
        executor.shutdown()
        executor.awaitTermination(5, TimeUnit.SECONDS)
        // single() also asserts there is exactly one entry, so the successful task logged nothing.
        val failure = logged.single()
        assertEquals("Uncaught exception during the task execution", failure.message)
        assertSame(boom, failure.error)
    }

    @Test
    fun taskRejectedAfterShutdownIsLoggedWithItsContextAndDropped() {
        executor.shutdown()
        val task = Runnable {}
        // execute after shutdown does not throw. The rejection is reported through the logger
        // instead.
        executor.execute(task)

        val rejection = logged.single()
        assertTrue(rejection.message.endsWith("was rejected by the executor"))
        assertEquals(mapOf("executor.context" to "upload"), rejection.properties)
        // The rejected task is passed to the strategy's drop callback, once.
        assertEquals(1, dropped.size)
    }
}
