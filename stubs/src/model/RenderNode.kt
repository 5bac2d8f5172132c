// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): a rendered node tree of a captured Compose view (each node's parent and children;
// copy(parent) = the node with its children under another parent). NodeRoot = the root of a captured tree.
package model

open class RenderNode(val parent: RenderNode? = null) {
    val children: MutableList<RenderNode> = ArrayList()

    open fun copy(parent: RenderNode? = this.parent): RenderNode = RenderNode(parent).also { it.children.addAll(children) }
}

class NodeRoot : RenderNode()
