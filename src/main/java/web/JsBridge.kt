/*
 * Exposes two JavaScript-callable methods to a WebView. Both log the value and pass it unchanged
 * to the same onMessageReceive handler.
 */
package web

import android.util.Log
import android.webkit.JavascriptInterface

class JsBridge(
    private val onMessageReceive: (String) -> Unit
) {
    @JavascriptInterface
    fun postMessage(value: String) {
        Log.d("WebAppInterface", "WebAppInterface.postMessage $value")
        onMessageReceive(value)
    }

    @JavascriptInterface
    fun sendEvent(value: String) {
        Log.d("WebAppInterface", "WebAppInterface.sendEvent $value")
        onMessageReceive(value)
    }
}
