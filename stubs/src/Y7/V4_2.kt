// Stands for InternalLogger's log$default (Datadog): c = log to one target, d = log to several; the mask leaves
// onlyOnce and the additional properties at their defaults (false, none).
package Y7

import com.datadog.android.api.InternalLogger

object V4_2 {
    fun c(logger: InternalLogger, level: InternalLogger.Level, target: InternalLogger.Target, message: () -> String, throwable: Throwable?, mask: Int) =
        logger.log(level, target, message, throwable)
    fun d(logger: InternalLogger, level: InternalLogger.Level, targets: List<InternalLogger.Target>, message: () -> String, throwable: Throwable?, mask: Int) =
        logger.log(level, targets, message, throwable)
}
