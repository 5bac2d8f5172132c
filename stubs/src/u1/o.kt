// Stands for androidx.compose.ui.node.DelegatableNodeKt: g(node) = requireLayoutNode (Kotlin-internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package u1

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

object o {
    fun g(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
}
