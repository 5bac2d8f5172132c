// Stand-ins for the session-replay SDK's view-tree filter steps used by app.norlavo.ViewFilter (not in the tree; R8
// merged lambdas): ViewFilterAction clips a node to the part of the screenshot above the cut (index); a node is kept
// by ViewFilterPredicate (app.predicates) when it starts above the cut.
package app.actions

import android.graphics.Bitmap
import app.norlavo.ViewFilter
import viewtree.ViewNode

class ViewFilterAction(private val index: Int, private val filter: ViewFilter, private val screenshot: Bitmap) : (ViewNode) -> Unit {
    override fun invoke(node: ViewNode) {
        if (node.rect.bottom > index) node.rect.bottom = maxOf(index, node.rect.top)
    }
}
