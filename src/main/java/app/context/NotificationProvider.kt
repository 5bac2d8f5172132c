package app.context

import android.util.Log

/** Gives the screens the application context for notifications and writes their debug lines to the log. */
interface NotificationProvider {
    val context: android.content.Context

    fun debugLog(message: String) {
        Log.d("NotificationProvider", message)
    }
}
