/*
 * Draws a web page screen: a top bar with title and back action, then a full-size surface box that
 * holds the page only once the state is Done. Also converts a Long's bits to an unsigned Double.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.compose.screen.ScreenScope
import app.navigation2.NavigationThunk
import app.theme.ColorToken
import app.theme.CompleteColor
import app.webview.Done
import app.webview.WebViewState
import app.webview.WebViewViewModel

object WebViewScreens2 {

    @Composable
    fun ScreenScope.WebViewContent(
        url: String,
        webViewViewModel: WebViewViewModel,
        state: WebViewState,
        title: String?,
        onBack: NavigationThunk,
    ) {
        ScreenTopBar {
            TopBarContent(title, onBack)
        }
        Box(
            modifier = k0.e_2.g(
                Modifier
                    .background(CompleteColor(ColorToken.surfaceLight, ColorToken.surfaceDark).toColor(), RectangleShape)
                    .fillMaxSize()
            )
        ) {
            // Any other state leaves only the empty background box.
            if (state is Done) {
                WebViewPage(
                    url,
                    state.result,
                    webViewViewModel,
                    { webView -> webViewViewModel.initializeWebView(webView, state) },
                    onBack
                )
            }
        }
    }

    // Reads the bits of this Long as an unsigned value and converts it to a Double.
    fun Long.toUnsignedDouble(): Double =
        (this ushr 11).toDouble() * 2048 + (this and 0x7ffL)
}
