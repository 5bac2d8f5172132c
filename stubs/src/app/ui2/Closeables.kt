// Stands for the InternalLogger.log default-argument bridge (InternalLogger.DefaultImpls.log$default) as
// called with a message builder and no throwable: c(logger, level, target, message).
package app.ui2

import com.datadog.android.api.InternalLogger

object Closeables {
    fun c(
        logger: InternalLogger,
        level: InternalLogger.Level,
        target: InternalLogger.Target,
        message: () -> String,
    ) = logger.log(level, target, message, null, false, null)
}
