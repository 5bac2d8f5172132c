package app.webcomponent

import android.annotation.SuppressLint
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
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
 * The web tabs' web view (app.ui2.WebViewContent): loads [url] once, reports each finished page
 * (and the account page, the environment's second web tab) and main-frame load errors, hands the
 * view to [onWebViewReady] and to the Datadog bridge, and resets it on release. Back goes back in
 * the page history first, then to [onBack]. [showLoader] draws the loading indicator over it.
 */
@SuppressLint("SetJavaScriptEnabled")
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
) {
    val scope = rememberCoroutineScope()
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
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
