package app.norlavo

import app.async.FeatureConfigProvider
import app.shop.ScreenContentLambda
import model.NodeRoot
import model.RenderNode

// Replaces the children of every node whose parent is a root with copies of the saved list items.
internal class LazyListTreeUpdater(
    composeInterfaceProvider: FeatureConfigProvider,
    private val lazyListItems: ArrayList<RenderNode>
) : ScreenContentLambda(composeInterfaceProvider) {

    override fun onRootNodeCreated(rootNode: RenderNode) {
        updateTree(rootNode)
    }

    /**
     * Recursion stops at each root's direct children; their old subtrees are replaced, never
     * visited.
     */
    private fun updateTree(node: RenderNode) {
        val parent = node.parent
        if (parent !is NodeRoot) {
            node.children.forEach { updateTree(it) }
        } else {
            node.children.apply {
                clear()
                // Copies take this node as parent; the saved list is reused unchanged.
                addAll(lazyListItems.map { it.copy(parent = node) })
            }
        }
    }
}
