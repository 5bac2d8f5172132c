package logging

import android.util.Log

/**
 * Where the analytics SDK's leveled messages go. source names the component that logged, if
 * any; throwable is appended to the Logcat line.
 */
fun interface LogSink {
    fun log(level: LogLevel, message: String, source: String?, throwable: Throwable?)

    companion object {
        /** Writes to Logcat under the tag "Heap" (or the source when given). */
        val LOGCAT = LogSink { level, message, source, throwable ->
            val tag = source ?: "Heap"
            when (level) {
                LogLevel.ERROR -> Log.e(tag, message, throwable)
                LogLevel.WARN -> Log.w(tag, message, throwable)
                LogLevel.INFO -> Log.i(tag, message, throwable)
                LogLevel.DEBUG -> Log.d(tag, message, throwable)
                LogLevel.TRACE -> Log.v(tag, message, throwable)
                LogLevel.NONE -> Unit
            }
        }
    }
}
