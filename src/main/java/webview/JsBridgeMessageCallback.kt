/*
 * Receives WebMessagePort messages and parses each non-empty payload as a JSON object. It forwards
 * the "method" string and "args" array to JsBridgeInvoker.invokeJsMethod with the SessionSource
 * given at construction. Null or empty messages are ignored. A JSONException, such as one from a
 * missing key or malformed text, is logged through JsBridgeInvoker's logger instead of being
 * thrown.
 */
package webview

import android.text.TextUtils
import android.webkit.WebMessage
import android.webkit.WebMessagePort
import core.SessionSource
import logging.Logger2
import org.json.JSONException
import org.json.JSONObject

internal class JsBridgeMessageCallback(
    val jsInterface: SessionSource
) : WebMessagePort.WebMessageCallback() {
    override fun onMessage(port: WebMessagePort?, message: WebMessage?) {
        super.onMessage(port, message)
        if (message != null) {
            val bridgeInterface = this.jsInterface
            val logger = JsBridgeInvoker.logger
            val data = message.data
            if (!TextUtils.isEmpty(data)) {
                try {
                    val jsonObject = JSONObject(data)
                    JsBridgeInvoker.invokeJsMethod(
                        jsonObject.getString("method"),
                        jsonObject.getJSONArray("args"),
                        bridgeInterface
                    )
                } catch (e: JSONException) {
                    (logger.value as Logger2).d(e.message)
                }
            }
        }
    }
}
