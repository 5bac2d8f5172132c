// Stand-in for the session-replay SDK's callback that injects a downloaded web-view tag (not in the tree, not served):
// what it is built from; nothing downloads a tag here (core.FetchTagBlock).
package callbacks

import android.webkit.WebView

class OnDownloadedCallback(val injector: Any, val webView: WebView?, val tagId: String, val kind: Int)
