package executor

import com.datadog.android.core.configuration.BackPressureStrategy
import com.datadog.android.api.InternalLogger as SdkInternalLogger
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Level as LogLevel
import com.datadog.android.api.InternalLogger.Target as LogTarget
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

/**
 * This [RejectedExecutionHandler] will log all rejected tasks as errors.
 *
 * @param logger An instance of the internal logger
 * @param backPressureStrategy Configures the thread pool's back-pressure policy
 * @param executorContext An executor context information
 */
internal class LoggingRejectionHandler
/**
 * Called by the executor for each task it cannot accept; a null task is ignored.
 */
constructor(
    private val logger: InternalLogger,
    private val backPressureStrategy: BackPressureStrategy,
    private val executorContext: String
) : RejectedExecutionHandler {

    /** @inheritdoc */
    override fun rejectedExecution(r: Runnable?, executor: ThreadPoolExecutor?) {
        // The logger must be an SdkInternalLogger or this cast throws. Each rejection is logged,
        // not just the first.
        if (r != null) {
            (logger as SdkInternalLogger).log(
                level = LogLevel.ERROR,
                targets = listOf(
                    LogTarget.MAINTAINER,
                    LogTarget.TELEMETRY
                ),
                messageBuilder = { "Task $r was rejected by the executor" },
                throwable = null,
                onlyOnce = false,
                additionalProperties = mapOf("executor.context" to executorContext)
            )
            // Reported after logging, so the rejection is recorded even if the strategy throws.
            backPressureStrategy.onItemDropped(r)
        }
    }
}
