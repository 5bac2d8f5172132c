// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): a target node (the layout node of a semantics node, C1.LayoutNodeRef).
package targets

class NodeTarget(@JvmField val node: Any?) {
    /** The node's own data as the tree walker starts from it (the node itself). */
    fun nodeInfo(): Any? = node
}
