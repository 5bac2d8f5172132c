package app.compose.screen

import app.webview.WebViewViewModel

class WebViewUrlCallback(
    val viewModel: WebViewViewModel,
    val kind: Int,
) : (String) -> Any? {

    /**
     * Kind 0 returns the deep-link handler's result. Kinds 1, 3 and 4 ignore url and inject
     * consent scripts. Kind 2 and any other kind pass url to onWebMessage. All of these return
     * Unit.
     */
    override fun invoke(url: String): Any? =
        when (kind) {
            0 -> viewModel.deepLinkManager.handleDeepLink(viewModel.context, url, null)
            1 -> {
                viewModel.injectLocalStorage()
                Unit
            }
            2 -> {
                viewModel.onWebMessage(url)
                Unit
            }
            3 -> {
                viewModel.injectLocalStorage()
                Unit
            }
            4 -> {
                viewModel.injectLocalStorage()
                Unit
            }
            else -> {
                viewModel.onWebMessage(url)
                Unit
            }
        }
}
