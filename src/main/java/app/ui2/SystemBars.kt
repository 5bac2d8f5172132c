package app.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import deeplink.SystemBarsKt

/** Applies the app's edge-to-edge system bars (light theme) to the activity showing this screen. */
@Composable
fun ConfigureSystemBars() {
    val activity = LocalContext.current as? ComponentActivity ?: return
    SystemBarsKt.setupSystemBars(activity)
}
