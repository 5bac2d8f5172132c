// Stands for Compose UI's FocusTransactions (static holder): J(node) = the focus target's requestFocus.
package b1

import androidx.compose.ui.focus.FocusTargetModifierNode

object w_2 {
    fun J(node: FocusTargetModifierNode): Boolean = node.requestFocus()
}
