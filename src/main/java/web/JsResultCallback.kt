/*
 * Logs the result of an evaluateJavascript call under the webview's log tag. Mode 0 labels it as a
 * notify result, and other modes label it as an executeJavascript result.
 */
package web

import android.util.Log
import android.webkit.ValueCallback
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview

class JsResultCallback(
    private val webview: KiabiWebview,
    private val mode: Int
) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        when (mode) {
            0 -> Log.d(webview.logTag, "evaluateJavascript.notify.resultCallback $value")
            else -> Log.d(webview.logTag, "evaluateJavascript.executeJavascript.resultCallback $value")
        }
    }
}
