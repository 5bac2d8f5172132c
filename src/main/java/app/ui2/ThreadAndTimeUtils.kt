package app.ui2

import android.os.Handler
import android.os.Looper
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import applog.LogLevel
import applog.Logger
import util.Checks

/**
 * Gathers small helpers for main-thread checks and dispatch, same-day time ranges and level-based
 * loggers; they share no state.
 */
object ThreadAndTimeUtils {

    fun isMainThread() = Looper.getMainLooper().thread == Thread.currentThread()

    fun assertMainThread() {
        Checks.checkState("Not in application's main thread", isMainThread())
    }


    fun runOnMainThread(runnable: Runnable) {
        if (isMainThread()) {
            runnable.run()
        } else {
            // Off the main thread the runnable is queued on the main looper, and the Boolean
            // returned by post is handed to checkState together with the message.
            Checks.checkState("Unable to post to main thread", Handler(Looper.getMainLooper()).post(runnable))
        }
    }

    fun Pair<LocalTime, LocalTime>.toDateTimeRange(date: LocalDate) =
        Pair(LocalDateTime.of(date, first), LocalDateTime.of(date, second))

    /**
     * Both ends are exclusive: a range from 09:00 to 17:00 on one date contains neither 09:00
     * itself nor 17:00.
     */
    fun Pair<LocalDateTime, LocalDateTime>.isInDateTimeRange(datetime: LocalDateTime): Boolean =
        datetime.isAfter(this.first) && datetime.isBefore(this.second)

    /**
     * STRICT writes to standard error, FREE discards messages, and every other level prints to
     * standard output.
     */
    fun createLogger(logLevel: LogLevel): Logger = when (logLevel) {
        LogLevel.STRICT -> Logger { message -> System.err.println(message) }
        LogLevel.FREE -> Logger { }
        else -> Logger { message -> println(message) }
    }
}
