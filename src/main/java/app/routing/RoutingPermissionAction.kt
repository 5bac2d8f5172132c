/*
 * Runs one of two side actions of the routing activity, chosen by an integer: styling the system
 * bars or restarting routing. RoutingScreenContent calls branch 0 from a SideEffect on its root
 * surface and branch 1 from the error screen's retry button.
 */
package app.routing

import android.os.Build
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.theme.ColorToken
import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity

// Branch 0 sets up dark edge-to-edge system bars, any other branch restarts the routing.
internal class RoutingPermissionAction(
    private val branch: Int,
    private val routingActivity: RoutingActivity
) {
    operator fun invoke() {
        when (branch) {
            0 -> {
                // From API 30 both bars are transparent. On older versions the status bar takes
                // the gradient's start color and the navigation bar its end color, so they match
                // the background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    routingActivity.enableEdgeToEdge(
                        SystemBarStyle.dark(Color.Transparent.toArgb()),
                        SystemBarStyle.dark(Color.Transparent.toArgb())
                    )
                } else {
                    routingActivity.enableEdgeToEdge(
                        SystemBarStyle.dark(ColorToken.backgroundGradientStart.toArgb()),
                        SystemBarStyle.dark(ColorToken.backgroundGradientEnd.toArgb())
                    )
                }
            }
            else -> {
                routingActivity.viewModel.restartRouting()
            }
        }
    }
}
