// Stands for the InternalLogger.log default-argument bridge (InternalLogger.DefaultImpls.log$default) as
// called with a message builder and no throwable: c(logger, level, target, message); log / logToTargets with a
// throwable and the default-argument mask.
package app.ui2

import com.datadog.android.api.InternalLogger

object Closeables {
    fun c(
        logger: InternalLogger,
        level: InternalLogger.Level,
        target: InternalLogger.Target,
        message: () -> String,
    ) = logger.log(level, target, message, null, false, null)

    /** log$default with one target, an optional throwable and the default-argument mask. */
    fun log(
        logger: InternalLogger,
        level: InternalLogger.Level,
        target: InternalLogger.Target,
        message: () -> String,
        throwable: Throwable?,
        mask: Int,
    ) = logger.log(level, target, message, throwable, false, null)

    /** log$default with a list of targets. */
    fun logToTargets(
        logger: InternalLogger,
        level: InternalLogger.Level,
        targets: List<InternalLogger.Target>,
        message: () -> String,
        throwable: Throwable?,
        mask: Int,
    ) = logger.log(level, targets, message, throwable, false, null)
}
