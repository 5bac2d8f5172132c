package app.heap.safety

import logging.LogLevel
import logging.Logger2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps an SDK fault from reaching the app: the first unexpected throwable is logged and turns the
 * SDK's lifecycle handling off for the rest of the process.
 */
object SdkFailSafe {
    val disabled = AtomicBoolean(false)

    fun handle(e: Throwable) {
        if (disabled.compareAndSet(false, true) && Logger2.level >= LogLevel.ERROR) {
            Logger2.sink.log(LogLevel.ERROR, "Heap encountered an unexpected error and is shutting down.", null, e)
        }
    }
}
