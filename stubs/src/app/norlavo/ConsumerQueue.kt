// Stand-in for the session-replay SDK's queue of public-API calls made before the SDK is ready (not in the
// tree): queue holds them under lock; dispatch runs one against the SDK instrumentation; warn logs through the
// SDK logger; flushed = the queue was drained once.
package app.norlavo

import actions.ActionConsumer
import java.util.ArrayDeque
import java.util.Queue
import logging.Logger2

object ConsumerQueue {
    @JvmField
    val lock = Any()

    @JvmField
    val queue: Queue<ActionConsumer<AbstractInstrumentation>> = ArrayDeque()

    @JvmField
    @Volatile
    var flushed: Boolean = false

    private val logger = Logger2("Solraren")

    @JvmStatic
    fun dispatch(consumer: ActionConsumer<AbstractInstrumentation>, instrumentation: AbstractInstrumentation) {
        consumer.accept(instrumentation)
    }

    @JvmStatic
    fun warn(message: String) {
        logger.warn(message)
    }
}
