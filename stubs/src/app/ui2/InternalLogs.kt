// Stands for Datadog's InternalLogger.log with its default arguments (the trailing int is the defaults mask).
package app.ui2

import com.datadog.android.api.InternalLogger

object InternalLogs {
    @JvmStatic
    fun log(logger: InternalLogger, level: InternalLogger.Level, target: InternalLogger.Target, message: () -> String, throwable: Throwable?, mask: Int) =
        logger.log(level, target, message, throwable, false, null)
}
