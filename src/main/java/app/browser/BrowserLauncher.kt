package app.browser

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a web address outside the app, in the browser the system picks. */
object BrowserLauncher {
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // No browser installed: nothing is opened.
        }
    }
}
