// Stands for InternalLogger.DefaultImpls.log$default(logger, level, target, message, throwable, ..., mask):
// log(...) = logger.log(level, target, message, throwable); the level is given by name (a Datadog
// InternalLogger.Level or a logging.LogLevel of the same name; TRACE is VERBOSE).
package util

import com.datadog.android.api.InternalLogger

object LogCalls {
    @JvmStatic
    fun log(
        logger: InternalLogger,
        level: Any,
        target: InternalLogger.Target,
        message: () -> Any,
        throwable: Throwable?,
        mask: Int,
    ) {
        val datadogLevel = level as? InternalLogger.Level
            ?: InternalLogger.Level.entries.firstOrNull { it.name == level.toString() }
            ?: InternalLogger.Level.VERBOSE
        logger.log(datadogLevel, target, { message().toString() }, throwable)
    }
}
