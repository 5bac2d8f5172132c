package app.screens

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Starts the identity server's login redirect activity through the screen's activity-result
 * launcher (the wish list's logged-out login buttons, LoginLauncherCallback). The activity is named,
 * as the account panel names it (SettingsPanelParts).
 */
object ShopLoginLauncher {
    @JvmStatic
    fun launch(launcher: ActivityResultLauncher<Any>, context: Context, @Suppress("UNUSED_PARAMETER") options: Any?) {
        launcher.launch(Intent().setClassName(context, LOGIN_REDIRECT_ACTIVITY))
    }

    private const val LOGIN_REDIRECT_ACTIVITY = "com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity"
}
