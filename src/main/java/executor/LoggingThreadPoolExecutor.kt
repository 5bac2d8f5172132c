/*
 * Runs tasks on one named thread (core and max size 1), holding excess work in a
 * BackpressureQueue. After each task it logs any uncaught error through logger.
 */
package executor

import com.datadog.android.core.configuration.BackPressureStrategy
import com.datadog.android.api.InternalLogger
import scheduling.ManagedExecutor
import app.datadog.NamedThreadFactory
import util.logUncaughtError
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * An executor that logs the exceptions that occurred during the execution of a task.
 */
internal class LoggingThreadPoolExecutor(
    private val logger: InternalLogger,
    backpressureStrategy: BackPressureStrategy,
    executorContext: String
) : ThreadPoolExecutor(
    1,
    1,
    KEEP_ALIVE_MILLIS,
    TimeUnit.MILLISECONDS,
    BackpressureQueue(logger, backpressureStrategy, executorContext),
    NamedThreadFactory(executorContext, 1)
),
    ManagedExecutor {

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        r.logUncaughtError(t, logger)
    }

    companion object {
        /**
         * With core and max size both 1, this 5000 ms keep-alive does not retire the single thread
         * unless core timeout is enabled.
         */
        private val KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(5)
    }
}
