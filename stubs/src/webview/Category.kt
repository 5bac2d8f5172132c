// Stand-in for the session-replay SDK's web-view tag injector (not in the tree, not served): the one member the
// tree's function reference calls; it logs that no tag is available for the page.
package webview

import android.util.Log

class Category {
    internal fun logTagNotAvailable() {
        Log.d("Category", "tag not available")
    }
}
