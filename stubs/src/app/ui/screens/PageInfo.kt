// Stand-in for the session-replay SDK's pooled view model as the tree's pool (app/ui2/CacheUtils) obtains, resets and
// recycles it (the SDK core is not in the tree, and its capturer fills app.capture.PageInfo instead): the fields the
// pool resets, the child views, and the pool's two node lists (available instances, spare nodes).
package app.ui.screens

import app.node.PoolNode

class PageInfo {
    var id = 0L
    var left = 0
    var top = 0
    var width = 0
    var height = 0
    var elevation = 0f
    var backgroundColor = 0
    var cornerRadius = 0f
    var isClickable = false
    var isVisible = true
    var className: String? = null
    var text: CharSequence? = null
    var contentDescription: CharSequence? = null
    var hint: CharSequence? = null
    var resourceName: String? = null
    var tag: Any? = null
    var parentId = -1L
    var indexInParent = -1
    val itemViews: MutableList<PageInfo> = ArrayList()
    var isEnabled = true
    var isSelected = false
    var isChecked = false
    var alpha = 1f
    var isScrollable = false
    var isFocused = false
    var isMasked = false
    var bounds: Any? = null
    var extras: Any? = null

    /** A singly linked list of pool nodes. */
    class NodeList {
        var head: PoolNode? = null
    }

    class Pool {
        val available = NodeList()
        val spareNodes = NodeList()
    }

    companion object {
        val pool = Pool()
    }
}
