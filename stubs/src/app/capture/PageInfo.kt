// Stand-in for the session-replay SDK's captured view data (its "view light"; not in the tree: the tree's pool of them,
// app/ui2/CacheUtils, names the fields otherwise: app.ui.screens.PageInfo): one view's identity hash, parent's hash and index,
// bounds, visibility, opacity, masking, texts and children, as ViewTreeCapturer fills them. app.ui2.CacheUtils
// (stand-in) obtains a fresh one.
package app.capture

class PageInfo {
    var xpathHash = 0
    var parentId = 0
    var childIndex = 0
    var hasWebView = false
    var hasCSTwin = false
    var viewDescription: String? = null
    var pageDescription: String? = null
    var touchable = false
    var x = 0
    var y = 0
    var width = 0
    var height = 0
    var invisible = false
    var visible = true
    var opacity = 1f
    var isClipsChildren = false
    var masked = false
    var text: CharSequence? = null
    var error: CharSequence? = null
    var hint: CharSequence? = null
    var editableText: String? = null
    val children: MutableList<PageInfo> = ArrayList()
}
