// Stands for androidx.compose.ui.node.TraversableNode with its traverse key read as getDefault().
package node

interface TraversableNode : androidx.compose.ui.node.TraversableNode {
    fun getDefault(): Any

    override val traverseKey: Any get() = getDefault()
}
