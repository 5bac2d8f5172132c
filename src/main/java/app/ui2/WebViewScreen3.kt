package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.layout.ScreenContainer
import activity.main.coroutines.MainScaffoldController as ScreenScope
import app.webview.NoneState
import app.webview.WebViewContent
import app.webview.WebViewViewModel

// Moved out of ComposeUiHelpers2's companion (unchanged) so that the button there does not wait on
// the web-view part's classes.

/**
 * Shows NoneState until the view model's flow emits, and collection pauses while the
 * lifecycle is below STARTED.
 */
@Composable
fun ScreenScope.WebViewScreen(
    navController: NavController,
    webViewViewModel: WebViewViewModel,
) {
    val state by webViewViewModel.state.collectAsStateWithLifecycle(NoneState.INSTANCE)
    val context = LocalContext.current
    ScreenContainer(null) {
        // The label passes this function's ScreenScope receiver, not whatever receiver the
        // ScreenContainer lambda has.
        WebViewContent(navController, this@WebViewScreen, webViewViewModel, state, context)
    }
}
