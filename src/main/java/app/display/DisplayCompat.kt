package app.display

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import deeplink.SystemBarsKt

/** The app's edge-to-edge system bars for an activity, called lowered (explicit composer, changed and default flags). */
object DisplayCompat {
    @JvmStatic
    fun setupSystemBars(activity: ComponentActivity, isDarkTheme: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { SystemBarsKt.setupSystemBars(activity, defaults and 2 == 0 && isDarkTheme) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
