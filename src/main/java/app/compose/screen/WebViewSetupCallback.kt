/*
 * Passes a received web view and the stored filter's Done result to the view model's
 * attachWebView, the same for every kind. A filter that is not Done makes the cast throw
 * ClassCastException.
 */
package app.compose.screen

import app.webview.CountryFilter
import app.webview.Done
import app.webview.WebViewViewModel
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview

class WebViewSetupCallback(
    val viewModel: WebViewViewModel,
    val state: CountryFilter,
    val kind: Int,
) : (KiabiWebview) -> Unit {

    override fun invoke(webview: KiabiWebview) {
        when (kind) {
            0 -> viewModel.attachWebView(webview, (state as Done).result)
            1 -> viewModel.attachWebView(webview, (state as Done).result)
            else -> viewModel.attachWebView(webview, (state as Done).result)
        }
    }
}
