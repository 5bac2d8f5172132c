// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): hit testing: collectHits adds the semantics nodes under the target whose bounds in the root hold the
// position (a packed Offset), parents before children.
package hittest

import C1.LayoutNodeRef
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import targets.NodeTarget

object Clock {
    @JvmStatic
    fun collectHits(hits: MutableList<Any?>, target: NodeTarget, position: Long) {
        val root = (target.node as? LayoutNodeRef)?.node ?: return
        val offset = Offset(position)
        fun walk(node: SemanticsNode) {
            if (node.boundsInRoot.contains(offset)) hits.add(node)
            node.children.forEach(::walk)
        }
        walk(root)
    }
}
