// Stands for com.datadog.android.webview.internal.DatadogEventBridge (dd-sdk-android-webview, not served): the
// JavaScript interface the web page's browser SDK reaches as "DatadogEventBridge". It hands every event string to the
// consumer and answers the hosts, capabilities and privacy level the browser SDK asks for.
package S6

import android.webkit.JavascriptInterface
import org.json.JSONArray

class a_2(
    val consumer: b_2<String>,
    val allowedHosts: List<String>,
    private val webViewPrivacyLevel: String,
) {
    @JavascriptInterface
    fun send(event: String) = consumer.f(event)

    @JavascriptInterface
    fun getAllowedWebViewHosts(): String = JSONArray(allowedHosts).toString()

    @JavascriptInterface
    fun getCapabilities(): String = "[\"records\"]"

    @JavascriptInterface
    fun getPrivacyLevel(): String = webViewPrivacyLevel
}
