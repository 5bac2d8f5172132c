package app.tasks3

import android.util.Log

/**
 * Checks that work runs on the thread kind it belongs to: isCorrectThread answers whether the
 * current thread is the right one, failureMessage says what went wrong. A wrong thread is logged;
 * it throws only while enforcement is on (off by default, as the SDK ships it).
 */
class ThreadChecker {
    @JvmField
    var enforcement: Boolean = false

    fun checkThread(isCorrectThread: () -> Any?, failureMessage: () -> String) {
        if (isCorrectThread() != true) {
            val message = failureMessage()
            Log.d("FirebaseCrashlytics", message)
            if (enforcement) {
                throw IllegalStateException(message)
            }
        }
    }
}
