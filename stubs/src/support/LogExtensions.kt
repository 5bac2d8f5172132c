// Stands for InternalLogger.log (the DefaultImpls.log$default forms): to one target or a list of targets.
package support

import com.datadog.android.api.InternalLogger

object LogExtensions {
    @JvmStatic
    fun logToAudiences(
        logger: InternalLogger,
        level: InternalLogger.Level,
        targets: List<InternalLogger.Target>,
        message: () -> String,
        throwable: Throwable? = null,
    ) {
        logger.log(level, targets, message, throwable)
    }

    @JvmStatic
    fun logToAudience(logger: InternalLogger, level: InternalLogger.Level, target: InternalLogger.Target, message: () -> String) {
        logger.log(level, target, message)
    }
}
