/*
 * Wraps another WebViewClient and forwards every overridden callback to it unchanged, returning
 * the delegate's result wherever one is expected. The only extra behaviour is in onPageFinished.
 * After delegating, it reads the tag settings held by its own Category and either reports that no
 * tag is available or launches a fetch of the tag. The Category is created per client, so its
 * tagId must be set before a page finishes for a fetch to start.
 */
package webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import async.ConfigFactory
import callbacks.OnDownloadedCallback
import core.FetchTagBlock
import app.rum.instrumentation.ItemKeyFactory
import kotlinx.coroutines.CoroutineScope

internal class ProxyWebViewClient : WebViewClient {
    /**
     * Receives every callback, and its return values are handed back to WebView as they are.
     */
    @JvmField
    val delegate: WebViewClient

    /**
     * Holds the tag id, version, package name and componentHolder that onPageFinished reads. It is
     * also the receiver given to the fetch callbacks.
     */
    @JvmField
    val tagInjector = Category()

    /**
     * The only constructor; the delegate cannot be replaced afterwards.
     */
    constructor(webViewClient: WebViewClient) {
        this.delegate = webViewClient
    }

    /**
     * Both onReceivedError overloads are forwarded, so the delegate sees whichever one WebView
     * calls.
     */
    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        this.delegate.onReceivedError(webView, errorCode, description, failingUrl)
    }

    override fun shouldInterceptRequest(webView: WebView?, webResourceRequest: WebResourceRequest?): WebResourceResponse? {
        // Returning the delegate's response, including null, leaves request interception entirely
        // to the delegate.
        return this.delegate.shouldInterceptRequest(webView, webResourceRequest)
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
        return this.delegate.shouldOverrideUrlLoading(webView, webResourceRequest)
    }

    override fun onReceivedError(webView: WebView?, webResourceRequest: WebResourceRequest?, webResourceError: WebResourceError?) {
        this.delegate.onReceivedError(webView, webResourceRequest, webResourceError)
    }

    /**
     * The string-URL overloads are forwarded separately from the request-based ones, so a delegate
     * that overrides only one form still gets its calls.
     */
    override fun shouldInterceptRequest(webView: WebView?, url: String?): WebResourceResponse? {
        return this.delegate.shouldInterceptRequest(webView, url)
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        return this.delegate.shouldOverrideUrlLoading(webView, url)
    }

    override fun doUpdateVisitedHistory(webView: WebView?, url: String?, isReload: Boolean) {
        this.delegate.doUpdateVisitedHistory(webView, url, isReload)
    }

    override fun onFormResubmission(webView: WebView?, dontResend: Message?, resend: Message?) {
        this.delegate.onFormResubmission(webView, dontResend, resend)
    }

    override fun onLoadResource(webView: WebView?, url: String?) {
        this.delegate.onLoadResource(webView, url)
    }

    override fun onPageCommitVisible(webView: WebView?, url: String?) {
        this.delegate.onPageCommitVisible(webView, url)
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        // The delegate's onPageFinished returns before any tag logic runs.
        this.delegate.onPageFinished(webView, url)
        val category = this.tagInjector
        val tagId = category.tagId
        // Fetches the tag when a usable id is set, otherwise reports that no tag is available
        if (tagId != null) {
            // An empty id or the literal text "null" counts as missing. For example, "abc" leads
            // to a fetch, while "" or "null" leads to logTagNotAvailable.
            if (tagId.length <= 0 || tagId.equals("null")) {
                category.logTagNotAvailable()
            } else {
                // The DelegatingFunctionRef built from category runs case 0, so the fetch block
                // can call logTagNotAvailable later. The ItemKeyFactory and OnDownloadedCallback
                // carry the category and this webView, and the callback also receives tagId and 5.
                val fetchBlock = FetchTagBlock(
                    category.componentHolder,
                    tagId,
                    category.tagVersion,
                    category.packageName,
                    DelegatingFunctionRef(category),
                    ItemKeyFactory(11, category, webView),
                    OnDownloadedCallback(category, webView, tagId, 5),
                    null
                )
                // Runs fetchBlock through ConfigFactory.launch, with componentHolder.quaternary
                // cast to CoroutineScope. The cast throws ClassCastException if that value is not
                // a CoroutineScope.
                ConfigFactory.launch(category.componentHolder.quaternary as CoroutineScope, null, null, fetchBlock, 3)
            }
        } else {
            // A null tagId also ends in logTagNotAvailable.
            category.logTagNotAvailable()
        }
    }

    override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
        this.delegate.onPageStarted(webView, url, bitmap)
    }

    override fun onReceivedClientCertRequest(webView: WebView?, clientCertRequest: ClientCertRequest?) {
        this.delegate.onReceivedClientCertRequest(webView, clientCertRequest)
    }

    override fun onReceivedHttpAuthRequest(webView: WebView?, httpAuthHandler: HttpAuthHandler?, host: String?, realm: String?) {
        this.delegate.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm)
    }

    override fun onReceivedHttpError(webView: WebView?, webResourceRequest: WebResourceRequest?, webResourceResponse: WebResourceResponse?) {
        this.delegate.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
    }

    override fun onReceivedLoginRequest(webView: WebView?, realm: String?, account: String?, args: String?) {
        this.delegate.onReceivedLoginRequest(webView, realm, account, args)
    }

    /**
     * SSL errors go to the delegate along with the handler, untouched.
     */
    override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        this.delegate.onReceivedSslError(webView, sslErrorHandler, sslError)
    }

    /**
     * The delegate's Boolean decides whether the renderer loss counts as handled.
     */
    override fun onRenderProcessGone(webView: WebView?, renderProcessGoneDetail: RenderProcessGoneDetail?): Boolean {
        return this.delegate.onRenderProcessGone(webView, renderProcessGoneDetail)
    }

    override fun onSafeBrowsingHit(webView: WebView?, webResourceRequest: WebResourceRequest?, threatType: Int, safeBrowsingResponse: SafeBrowsingResponse?) {
        this.delegate.onSafeBrowsingHit(webView, webResourceRequest, threatType, safeBrowsingResponse)
    }

    override fun onScaleChanged(webView: WebView?, oldScale: Float, newScale: Float) {
        this.delegate.onScaleChanged(webView, oldScale, newScale)
    }

    override fun onTooManyRedirects(webView: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        this.delegate.onTooManyRedirects(webView, cancelMsg, continueMsg)
    }

    override fun onUnhandledKeyEvent(webView: WebView?, keyEvent: KeyEvent?) {
        this.delegate.onUnhandledKeyEvent(webView, keyEvent)
    }

    override fun shouldOverrideKeyEvent(webView: WebView?, keyEvent: KeyEvent?): Boolean {
        return this.delegate.shouldOverrideKeyEvent(webView, keyEvent)
    }
}
