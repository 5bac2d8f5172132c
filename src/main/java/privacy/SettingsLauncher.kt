/*
 * Opens a screen chosen by index when invoked: 0 opens this app's language settings, 1 opens a
 * fixed marketplace page through BrowserLauncher, and any other value opens the app's system
 * details page.
 */
package privacy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.browser.BrowserLauncher

class SettingsLauncher(private val context: Context, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                // The package Uri points the settings at this app.
                val intent =
                    Intent(Settings.ACTION_APP_LOCALE_SETTINGS).setData(Uri.fromParts("package", context.packageName, null))
                context.startActivity(intent)
            }
            1 -> BrowserLauncher.openUrl(context, "https://link.marketplace.example/app")
            else -> context.startActivity(Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            ))
        }
    }
}
