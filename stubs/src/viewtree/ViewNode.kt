// Stand-in for the session-replay SDK's captured view node (its "view JSON"; not in the tree): the node's selector
// (its class and index among its parent's children, as ViewSelectorProvider writes them), its bounds, its parent and
// its children. app.norlavo names it ViewNode and ViewJson.
package viewtree

import android.graphics.Rect

class ViewNode(@JvmField val selector: String, @JvmField val rect: Rect = Rect(), @JvmField val parent: ViewNode? = null) {
    @JvmField
    var children: List<ViewNode>? = null
}
