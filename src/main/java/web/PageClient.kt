/*
 * Hooks a WebView's page events into a KiabiWebview. Page starts are forwarded, link navigation is
 * decided by shouldRedirectNavigation, and each finished page has a script run on it.
 */
package web

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview

class PageClient(
    private val webview: KiabiWebview
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Log.d("KiabiWebview", "onPageFinished $url")
        // The script strips target="_blank" from every link present when the page finishes, so
        // those links load in the same WebView. Links added afterwards keep the attribute.
        val js = "(function() {\n" +
                "Array.from(document.querySelectorAll('a[target=\"_blank\"]')).forEach(link => link.removeAttribute('target'));\n" +
                "})();"
        view?.evaluateJavascript(
            js,
            JsResultCallback(webview, 1)
        )
    }

    override fun onPageStarted(view: WebView?, url: String?, favIcon: Bitmap?) {
        super.onPageStarted(view, url, favIcon)
        Log.d("KiabiWebview", "onPageStarted $url")
        webview.onPageStarted(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request yields the string "null" here, which is still passed to
        // shouldRedirectNavigation.
        val url = request?.url.toString()
        return webview.shouldRedirectNavigation(url)
    }
}
