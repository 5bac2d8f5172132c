package executor

import com.datadog.android.core.configuration.BackPressureStrategy
import com.datadog.android.api.InternalLogger
import app.datadog.NamedThreadFactory
import util.logUncaughtError
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * A scheduled executor that logs the exceptions that occurred during the execution of a task.
 *
 * @param logger An instance of the internal logger
 * @param executorContext An executor context information
 * @see LoggingRejectionHandler
 */
internal class LoggingScheduledExecutor(
    private val logger: InternalLogger,
    backPressureStrategy: BackPressureStrategy,
    executorContext: String
) : ScheduledThreadPoolExecutor(
    1,
    NamedThreadFactory(executorContext, 1),
    LoggingRejectionHandler(logger, backPressureStrategy, executorContext)
) {

    /**
     * Runs on the single pool thread after every task; base hook first, then any uncaught
     * exception is logged. Rejected tasks go to LoggingRejectionHandler.
     */
    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        r.logUncaughtError(t, logger)
    }
}
