/*
 * Logs the result of an evaluateJavascript call under the view model's tag, labelled by the
 * integer the callback was built with.
 */
package app.webview

import android.util.Log
import android.webkit.ValueCallback

internal class EvaluateCallback(private val value: Int, private val vM: WebViewViewModel) :
    ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // 0 is consent, 1 app version, 2 anonymous id; any other value, such as the 3
        // injectLocalStorage passes, logs as opt-out.
        when (this.value) {
            0 -> {
                // A null result is concatenated as the text "null".
                Log.d(
                    vM.tag,
                    "evaluateJavascript.injectJavascriptTCConsent.resultCallback " + value
                )
            }

            1 -> {
                Log.d(
                    vM.tag,
                    "evaluateJavascript.injectJavascriptVersionInfo.resultCallback " + value
                )
            }

            2 -> {
                Log.d(
                    vM.tag,
                    "evaluateJavascript.injectJavascriptConsistentAnonymousId.resultCallback " + value
                )
            }

            else -> {
                Log.d(
                    vM.tag,
                    "evaluateJavascript.injectJavascriptOptoutInfo.resultCallback " + value
                )
            }
        }
    }
}
