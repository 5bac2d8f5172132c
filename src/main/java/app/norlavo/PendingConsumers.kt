/*
 * Holds two global flags and uses them to gate draining of the shared ConsumerQueue. Once both
 * flags are true, each drainPendingConsumers call empties the queue under its lock and then marks
 * the queue as flushed.
 */
package app.norlavo

import app.instrumentation.ComponentHolder

abstract class PendingConsumers {

    companion object {
        @JvmField
        var sdkInitialized: Boolean = false

        @JvmField
        var trackerEnabled: Boolean = false

        /**
         * Dispatcher for already pending consumers
         */
        @JvmStatic
        fun drainPendingConsumers() {
            // If either flag is false, nothing is removed and flushed keeps its value, so queued
            // consumers wait for a later call.
            if (sdkInitialized && trackerEnabled) {
                synchronized(ConsumerQueue.lock) {
                    while (ConsumerQueue.queue.isNotEmpty()) {
                        // Each consumer is removed before its holder is checked, so a consumer
                        // polled while no ComponentHolder exists is only warned about and is then
                        // lost.
                        val pollConsumer = ConsumerQueue.queue.remove()
                        val componentHolder = ComponentHolder.instance
                        if (componentHolder != null) {
                            val instrumentation =
                                componentHolder.quaternary as AbstractInstrumentation
                            ConsumerQueue.dispatch(pollConsumer, instrumentation)
                        } else {
                            ConsumerQueue.warn(
                                "Solraren SDK: Unable to call the public API, make sure you are not opted out of the Solraren tracker and SDK was correctly initialized."
                            )
                        }
                    }
                    // Set after the loop even if some consumers were dropped with a warning.
                    ConsumerQueue.flushed = true
                }
            }
        }
    }
}
