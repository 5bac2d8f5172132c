package app.shop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Click actions merged into one class: [kind] picks the body and [target] holds what that body
 * works on. Kind 1 is the scanner's help card, whose tap has nothing to open (the code names no
 * target for it); kind 2 opens the app's system settings page from a [Context], where a
 * permanently refused camera permission can be granted.
 */
class TrackingClickAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> Unit
            2 -> {
                val context = target as Context
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            // The about screen (account settings, AboutScreen) came to the front.
            3 -> (target as app.shopping.TrackingViewModel).trackPage(app.shopping.AccountSetting())
            // The favourite store screen came to the front (OnboardingScreens.SettingsContent).
            5 -> (target as app.shopping.TrackingViewModel).trackPage(app.shopping.FavoriteStore())
            else -> throw IllegalArgumentException("click action kind $kind")
        }
    }
}
