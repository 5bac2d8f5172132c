/*
 * Runs one of three no-argument actions chosen by actionType, so a single class can stand in for
 * several lambdas: edge-to-edge system bar setup on an activity, flipping a checked flag through a
 * callback, or running a callback only when a flag is set. context is cast to the type each action
 * needs, so the caller must pair each actionType with a matching object. p1 is the flag each
 * action reads.
 */
package deeplink

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat
import app.shop.ShopLambda2

class ActionLambda(
    private val actionType: Int,
    private val context: Any,
    private val p1: Boolean
) : Function0<Unit> {

    /**
     * Always selects action 1, so invoke passes !p1 to onCheckChange.
     */
    constructor(onCheckChange: ShopLambda2, p1: Boolean) : this(1, onCheckChange, p1)

    override fun invoke() {
        when (actionType) {
            0 -> { // Edge-to-edge system bars for the activity
                val activity = context as ComponentActivity
                val darkTheme = p1
                if (darkTheme) {
                    activity.enableEdgeToEdge(
                        SystemBarStyle.dark(Color.Transparent.toArgb()),
                        SystemBarStyle.dark(SystemBarsKt.scrimDark)
                    )
                } else {
                    activity.enableEdgeToEdge(
                        SystemBarStyle.light(
                            Color.Transparent.toArgb(),
                            Color.Transparent.toArgb()
                        ),
                        SystemBarStyle.light(
                            SystemBarsKt.scrimLight,
                            SystemBarsKt.scrimDark
                        )
                    )
                }
                val window = activity.window
                // Set after enableEdgeToEdge so the navigation bar ends up fully transparent,
                // whatever scrim the style chose.
                window.navigationBarColor = Color.Transparent.toArgb()
                if (darkTheme) {
                    val window2 = activity.window
                    val windowInsetsController = WindowInsetsControllerCompat(window2, window2.decorView)
                    // False means light icons, for dark bars. In the light theme these flags are
                    // not touched here.
                    windowInsetsController.isAppearanceLightNavigationBars = false
                    windowInsetsController.isAppearanceLightStatusBars = false
                }
            }
            1 -> { // Toggles the checked state
                val onCheckChange = context as ShopLambda2
                onCheckChange.invoke(!p1)
            }
            else -> { // Validates the review when allowed
                val onValidateReview = context as Function0<*>
                if (p1) {
                    onValidateReview.invoke()
                }
            }
        }
    }
}
