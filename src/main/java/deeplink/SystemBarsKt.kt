/*
 * Sets up edge-to-edge system bars from Compose through side effects, and holds the scrim colours
 * that ActionLambda uses.
 */
package deeplink

import android.graphics.Color
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import app.shop.SwitchingAction

object SystemBarsKt {
    /**
     * About 90% opaque white; scrimDark is about 50% opaque near-black.
     */
    val scrimLight = Color.argb(230, 255, 255, 255)
    val scrimDark = Color.argb(128, 27, 27, 27)

    @Composable
    fun setupSystemBars(activity: ComponentActivity, isDarkTheme: Boolean = false) {
        // On API 28 only the edge-to-edge setup runs; every other version also runs
        // SwitchingAction(8) in a second side effect.
        if (Build.VERSION.SDK_INT == 28) {
            setupSystemBarsApi28(activity, isDarkTheme)
        } else {
            setupSystemBarsDefault(activity, isDarkTheme)
        }
    }

    @Composable
    fun setupSystemBarsApi28(activity: ComponentActivity, isDarkTheme: Boolean) {
        SideEffect(ActionLambda(0, activity, isDarkTheme))
    }

    @Composable
    fun setupSystemBarsDefault(activity: ComponentActivity, isDarkTheme: Boolean) {
        setupSystemBarsApi28(activity, isDarkTheme)
        SideEffect { SwitchingAction(8, activity).invoke() }
    }
}
