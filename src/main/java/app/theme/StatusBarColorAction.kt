/*
 * A function object that, when run, paints the status bar and the navigation bar of the hosting
 * Activity window with one colour. It then sets the icon appearance of both bars to light when
 * isDark is false. SystemBarsColors hands a fresh instance to SideEffect.
 */
package app.theme

import android.app.Activity
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import app.graphics.ColorValue
import app.graphics.toArgb

class StatusBarColorAction(
    private val view: View,
    private val statusBarColor: ColorValue,
    private val isDark: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The cast needs the view's context to be an Activity itself; any other context type makes
        // this throw ClassCastException.
        val window = (view.context as Activity).window
        window.statusBarColor = statusBarColor.toArgb()
        window.navigationBarColor = statusBarColor.toArgb()
        // WindowInsetsControllerCompat picks its implementation by API level (35 and up, 30 to
        // 34, otherwise legacy).
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = !isDark
        // The navigation bar icons follow the same flag as the status bar icons, so both bars
        // always match.
        WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = !isDark
    }
}
