package app.webview

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui2.WebViewScreen

/**
 * A web tab opened through the nav controller (app.ui2.WebViewScreen3): the web view screen at the
 * environment's page for [state], back pops the destination; a logout leaves the tab as it is.
 */
@Composable
fun WebViewContent(
    navController: NavController,
    controller: MainScaffoldController,
    webViewViewModel: WebViewViewModel,
    state: CountryFilter,
    @Suppress("UNUSED_PARAMETER") context: Context,
) {
    controller.WebViewScreen(
        webViewViewModel = webViewViewModel,
        state = state,
        baseUrl = null,
        onLogout = {},
        onBack = { navController.popBackStack() },
    )
}
