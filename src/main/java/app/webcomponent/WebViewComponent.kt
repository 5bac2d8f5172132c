package app.webcomponent

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.compose.screen.CallbackWrapper
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import screens.onFileChooserResult
import web.ChromeClient
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.model2.EnvironmentEntity
import app.remote.DatadogWebViewTracker
import app.ui2.LoadingIndicator
import app.webview.webUrls
import kotlinx.coroutines.launch

/**
 * The web tabs' web view (app.ui2.WebViewContent), the app's KiabiWebview: the page's messages on its JavaScript
 * bridges go to [onWebMessage]; it loads [url] once, reports each finished page
 * (and the account page, the environment's second web tab) and main-frame load errors, hands the
 * view to [onWebViewReady] and to the Datadog bridge, and resets it on release. Back goes back in
 * the page history first, then to [onBack]. [showLoader] draws the loading indicator over it.
 */
@Composable
fun WebViewComponent(
    url: String,
    onPageFinished: (WebView) -> Unit,
    handleUrlAccount: (WebView) -> Unit,
    environment: EnvironmentEntity,
    trackingRepository: DatadogWebViewTracker,
    showLoader: Boolean,
    handleUrlConnectError: (WebView) -> Unit,
    resetWebView: (WebView) -> Unit,
    onWebViewReady: (WebView) -> Unit,
    onBack: (() -> Unit)?,
    onWebMessage: (String) -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    // Downloads wait for the storage permission on old devices; the file chooser's pick goes back to the page.
    val download = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) (webViewRef.value as? KiabiWebview)?.downloadFile() }
    val chromeClient = remember { mutableStateOf<ChromeClient?>(null) }
    val fileChooser = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        chromeClient.value?.onFileChooserResult(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data) ?: emptyArray())
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                val client = ChromeClient({ origin, callback -> callback?.invoke(origin, false, false) }, fileChooser)
                chromeClient.value = client
                KiabiWebview(context, client, download, { false }, {}, CallbackWrapper(10) { onWebMessage(it as String) }).apply {
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, pageUrl: String?) {
                            onPageFinished(view)
                            if (pageUrl != null && isAccountPage(environment, pageUrl)) handleUrlAccount(view)
                        }

                        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                            if (request.isForMainFrame) handleUrlConnectError(view)
                        }
                    }
                    scope.launch { trackingRepository.injectBridge(this@apply, environment) }
                    webViewRef.value = this
                    onWebViewReady(this)
                    loadUrl(url)
                }
            },
            onRelease = { view ->
                webViewRef.value = null
                resetWebView(view)
            },
        )
        if (showLoader) LoadingIndicator()
    }
    BackHandler(enabled = onBack != null) {
        val view = webViewRef.value
        if (view != null && view.canGoBack()) view.goBack() else onBack?.invoke()
    }
}

private fun isAccountPage(environment: EnvironmentEntity, pageUrl: String): Boolean =
    runCatching { pageUrl.startsWith(environment.webUrls.secondTabUrl) }.getOrDefault(false)
