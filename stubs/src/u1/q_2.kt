// Stands for Compose UI's CompositionLocalConsumerModifierNode reads: e(node, local) = currentValueOf(local).
package u1

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object q_2 {
    fun <T> e(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
