/*
 * Logs info, warning, debug and error messages, with variantNumber choosing the route. Variant 0
 * writes to Logcat under the caller's tag; any other value logs under the fixed tag "AppLogger"
 * with the tag folded in by formatMessage, and every level but debug also adds a Crashlytics line
 * of a level prefix, optional bracketed tag and message. log and the two-argument logError both
 * route to logErrorMessage.
 */
package app.ui3

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class Logger2(val variantNumber: Int) {

    fun logInfo(message: String, tag: String? = null) {
        when (variantNumber) {
            0 -> Log.i(tag, message)
            else -> {
                FirebaseCrashlytics.getInstance().log("\u2139\ufe0f" + tag?.let { " - [$it]" }.orEmpty() + " - $message")
                Log.i("AppLogger", Companion.formatMessage(message, tag))
            }
        }
    }

    fun logWarning(message: String, tag: String? = null) {
        when (variantNumber) {
            0 -> Log.w(tag, message)
            else -> {
                FirebaseCrashlytics.getInstance().log("\u26a0\ufe0f" + tag?.let { " - [$it]" }.orEmpty() + " - $message")
                Log.w("AppLogger", Companion.formatMessage(message, tag))
            }
        }
    }

    fun logDebug(message: String, tag: String? = null) {
        when (variantNumber) {
            0 -> Log.d(tag, message)
            else -> Log.d("AppLogger", Companion.formatMessage(message, tag))
        }
    }

    /** An error message (SwitchingAction 27: a blank remote-config value). */
    fun log(message: String, tag: String?) = logErrorMessage(message, tag)

    fun logErrorMessage(message: String, tag: String?) {
        when (variantNumber) {
            0 -> Log.e(tag, message)
            else -> {
                FirebaseCrashlytics.getInstance().log("\u274c" + tag?.let { " - [$it]" }.orEmpty() + " - $message")
                Log.e("AppLogger", Companion.formatMessage(message, tag))
            }
        }
    }

    /** An error message without a throwable. */
    fun logError(message: String, tag: String?) = logErrorMessage(message, tag)

    fun logError(message: String?, tag: String?, throwable: Throwable) {
        when (variantNumber) {
            // A null message is logged as an empty string.
            0 -> Log.e(tag, message ?: "", throwable)
            else -> {
                // Crashlytics falls back to the throwable's own message and appends the full stack
                // trace, while Logcat gets the throwable itself.
                val details = message ?: throwable.message
                FirebaseCrashlytics.getInstance().log(
                    "\u274c" + tag?.let { " - [$it]" }.orEmpty() + details?.let { " - $it" }.orEmpty() +
                        " - " + throwable.stackTraceToString()
                )
                Log.e("AppLogger", Companion.formatMessage(message, tag), throwable)
            }
        }
    }

    companion object {
        /**
         * Joins "[tag]" and " - message", then strips a leading separator: tag Net and message
         * fail give "[Net] - fail", a null tag gives "fail", both null give an empty string.
         */
        fun formatMessage(message: String?, tag: String?): String = buildString {
            append(tag?.let { "[$it]" }.orEmpty())
            append(message?.let { " - $it" }.orEmpty())
        }.removePrefix(" - ")
    }
}
