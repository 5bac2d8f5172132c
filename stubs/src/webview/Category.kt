// Stand-in for the session-replay SDK's web-view tag injector (not in the tree, not served), with the members the
// tree's web-view client and function reference use: the tag's id, version and package come from the SDK's server
// configuration, none here, so no tag is fetched and a finished page logs that no tag is available.
package webview

import android.util.Log
import app.instrumentation.ComponentHolder

class Category {
    val tagId: String? = null
    val tagVersion: String? = null
    val packageName: String? = null
    val componentHolder: ComponentHolder = ComponentHolder()

    internal fun logTagNotAvailable() {
        Log.d("Category", "tag not available")
    }
}
