// Stands for the default-argument bridges of com.datadog.android.api.InternalLogger.log
// (InternalLogger.DefaultImpls.log$default): the last int is the mask of defaulted arguments
// (56 = onlyOnce and additionalProperties defaulted).
package app.ui2

import com.datadog.android.api.InternalLogger

object LoggerExtensions {
    fun logToTarget(
        logger: InternalLogger,
        level: InternalLogger.Level,
        target: InternalLogger.Target,
        messageBuilder: () -> String,
        throwable: Throwable?,
        mask: Int,
    ) = logger.log(level, target, messageBuilder, throwable, false, null)

    fun logToTargets(
        logger: InternalLogger,
        level: InternalLogger.Level,
        targets: List<InternalLogger.Target>,
        messageBuilder: () -> String,
        throwable: Throwable?,
        mask: Int,
    ) = logger.log(level, targets, messageBuilder, throwable, false, null)
}
