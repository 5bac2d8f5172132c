package executor

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.configuration.BackPressureMitigation
import com.datadog.android.core.configuration.BackPressureStrategy
import java.util.concurrent.LinkedBlockingQueue

/**
 * The task queue of the SDK's single-thread executors, bounded by the strategy's capacity. Taking
 * the last free slot calls onThresholdReached; a task offered to a full queue either replaces the
 * oldest task (DROP_OLDEST) or is itself dropped (IGNORE_NEWEST), and the dropped task goes to
 * onItemDropped.
 */
internal class BackpressureQueue(
    private val logger: InternalLogger,
    private val strategy: BackPressureStrategy,
    private val executorContext: String,
) : LinkedBlockingQueue<Runnable>(strategy.capacity) {

    override fun offer(e: Runnable): Boolean {
        val remaining = remainingCapacity()
        if (remaining == 0) {
            return when (strategy.backpressureMitigation) {
                BackPressureMitigation.DROP_OLDEST -> {
                    val oldest = poll()
                    if (oldest != null) dropped(oldest)
                    super.offer(e)
                }
                else -> {
                    dropped(e)
                    true
                }
            }
        }
        if (remaining == 1) {
            logger.log(
                InternalLogger.Level.WARN,
                listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                { "BackPressuredBlockingQueue reached capacity:${strategy.capacity}" },
                null,
                false,
                mapOf("executor.context" to executorContext),
            )
            strategy.onThresholdReached()
        }
        return super.offer(e)
    }

    private fun dropped(item: Runnable) {
        logger.log(
            InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            { "Dropped item in BackPressuredBlockingQueue queue: $item" },
            null,
            false,
            mapOf("executor.context" to executorContext),
        )
        strategy.onItemDropped(item)
    }
}
