// Stand-in for the session-replay SDK's view-tree walk (core absent): kind 13 collects the views under the last
// scroll point into the record's holder as a linked list of nodes.
package viewtree

import android.view.View
import android.view.ViewGroup
import nodes.ViewNode
import scroll.LastScrollInfo
import java.lang.ref.WeakReference

class ViewTreeWalker(val kind: Int, private val info: Any?) {
    fun walk(root: View) {
        val scroll = info as? LastScrollInfo ?: return
        val holder = scroll.reference as? state.StateHolder ?: return
        val location = IntArray(2)
        fun visit(view: View) {
            view.getLocationOnScreen(location)
            if (scroll.x >= location[0] && scroll.x < location[0] + view.width &&
                scroll.y >= location[1] && scroll.y < location[1] + view.height
            ) {
                holder.state = ViewNode(WeakReference(view), holder.state)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(root)
    }
}
