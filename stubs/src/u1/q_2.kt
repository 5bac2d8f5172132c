// Stands for Compose UI's CompositionLocalConsumerModifierNode reads: e(node, local) = currentValueOf(local);
// t(node, block) = TraversableNode's traverseDescendants.
package u1

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.traverseDescendants

object q_2 {
    fun <T> e(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
    fun <T : TraversableNode> t(node: T, block: (T) -> TraversableNode.Companion.TraverseDescendantsAction) = node.traverseDescendants(block)
}
