// Stands for Datadog's retryWithDelay (MiscUtilsKt, Kotlin-internal) as WipeDataMigrationOperation calls it:
// runAfterDelay(delayNs, logger, block) = retryWithDelay(3 tries, delayNs, logger, block).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.retry

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.utils.retryWithDelay

object DelayedExecution {
    fun runAfterDelay(delayNs: Long, logger: InternalLogger, block: () -> Any?): Boolean =
        retryWithDelay(3, delayNs, logger) { block() as Boolean }
}
