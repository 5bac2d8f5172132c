/*
 * A no-argument callback that resets the view model's loadState to LoadState.UNDEF; every kind
 * does the same thing.
 */
package app.compose.screen

import app.webview.LoadState
import app.webview.WebViewViewModel

class WebViewResetCallback(
    val viewModel: WebViewViewModel,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.loadState.value = LoadState.UNDEF
            else -> viewModel.loadState.value = LoadState.UNDEF
        }
    }
}
