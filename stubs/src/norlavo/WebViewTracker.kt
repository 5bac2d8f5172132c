// Stand-in for the session-replay SDK's per-web-view tracker (not in the tree): bridge = the
// JavaScript bridge of the page (its web view; resume() marks its analytics as running again).
package norlavo

import android.webkit.WebView

class WebViewTracker(@JvmField val bridge: Bridge, private val enabled: Boolean = true) {
    fun isEnabled(): Boolean = enabled

    class Bridge(@JvmField val webView: WebView) {
        @Volatile
        var resumed: Boolean = false
            private set

        fun resume() {
            resumed = true
        }
    }
}
