package app.theme

import app.ui2.ViewInsetsHelper
import android.app.Activity
import android.os.Build
import android.view.View
import app.graphics.ColorValue
import app.graphics.toArgb
import app.insets.InsetsControllerLegacy
import app.insets.InsetsControllerApi30
import app.insets.InsetsControllerApi35

class StatusBarColorAction(
    private val view: View,
    private val statusBarColor: ColorValue,
    private val isDark: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if the view's context is not an Activity.
        val window = (view.context as Activity).window
        window.statusBarColor = statusBarColor.toArgb()
        // The navigation bar gets the same color as the status bar.
        window.navigationBarColor = statusBarColor.toArgb()
        val windowInsetsController = ViewInsetsHelper(view)
        // The controller is chosen by API level: 35 and up, 30 to 34, otherwise legacy.
        when {
            Build.VERSION.SDK_INT >= 35 -> InsetsControllerApi35(window, windowInsetsController)
            Build.VERSION.SDK_INT >= 30 -> InsetsControllerApi30(window, windowInsetsController)
            else -> InsetsControllerLegacy(window, windowInsetsController)
        }.setLightStatusBars(!isDark)

        val windowInsetsControllerCompat = ViewInsetsHelper(view)
        when {
            Build.VERSION.SDK_INT >= 35 -> InsetsControllerApi35(window, windowInsetsControllerCompat)
            Build.VERSION.SDK_INT >= 30 -> InsetsControllerApi30(window, windowInsetsControllerCompat)
            else -> InsetsControllerLegacy(window, windowInsetsControllerCompat)
        }.setLightNavigationBars(!isDark)
    }
}
