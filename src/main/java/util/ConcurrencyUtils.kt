package util

import com.datadog.android.api.InternalLogger
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * Logs an error that ended a task run by an executor (from afterExecute). For a Future the error
 * is read from the finished future; an interrupted read restores the interrupt flag.
 */
fun Runnable?.logUncaughtError(t: Throwable?, logger: InternalLogger) {
    var throwable = t
    if (throwable == null && this is Future<*>) {
        try {
            if (isDone) get()
        } catch (e: CancellationException) {
            throwable = e
        } catch (e: ExecutionException) {
            throwable = e.cause
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }
    if (throwable != null) {
        logger.log(
            InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
            { "Uncaught exception during the task execution" },
            throwable,
        )
    }
}
