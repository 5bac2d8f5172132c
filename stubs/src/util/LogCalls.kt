// Stands for InternalLogger.DefaultImpls.log$default(logger, level, target, message, throwable, ..., mask):
// log(...) = logger.log(level, target, message, throwable).
package util

import com.datadog.android.api.InternalLogger

object LogCalls {
    @JvmStatic
    fun log(
        logger: InternalLogger,
        level: InternalLogger.Level,
        target: InternalLogger.Target,
        message: () -> Any,
        throwable: Throwable?,
        mask: Int,
    ) {
        logger.log(level, target, { message().toString() }, throwable)
    }
}
