package logging

import android.util.Log

/**
 * The SDKs' logger. An instance writes Logcat lines prefixed with its tag ("[tag] message"); the
 * companion holds the analytics side's level and sink, which callers check before logging
 * (`if (Logger2.level >= LogLevel.DEBUG) Logger2.sink.log(...)`).
 */
open class Logger2(val tag: String?) {
    private fun line(message: String?): String = if (tag == null) message.orEmpty() else "[$tag] ${message.orEmpty()}"

    fun log(message: String?) {
        Log.i(LOG_TAG, line(message))
    }

    fun d(message: String?) = debug(message)

    fun debug(message: String?) {
        Log.d(LOG_TAG, line(message))
    }

    fun info(message: String?) {
        Log.i(LOG_TAG, line(message))
    }

    fun warn(message: String?) {
        Log.w(LOG_TAG, line(message))
    }

    fun error(message: String?, throwable: Throwable? = null) {
        Log.e(LOG_TAG, line(message), throwable)
    }

    fun infoFormat(format: String, vararg args: Any?) = info(String.format(format, *args))

    fun logFormatted(format: String, vararg args: Any?) = log(String.format(format, *args))

    fun logMessage(message: String?) = log(message)

    fun logFormat(format: String, vararg args: Any?) = logFormatted(format, *args)

    companion object {
        const val LOG_TAG = "SDK"

        /** Messages above this level are not logged by the callers that check it. */
        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        val level: LogLevel get() = logLevel

        @JvmStatic
        var logger: LogSink = LogSink.LOGCAT

        val sink: LogSink get() = logger

        val logChannel: LogSink get() = logger

        /** Logs an untagged info line. */
        fun info(message: String?) {
            Log.i(LOG_TAG, message.orEmpty())
        }
    }
}
