// Stand-in for the session-replay SDK's captured node base class (not in the tree; the name is the
// renamer's): the base of ScrollView, TextNode ...; collectSelectorPath(node, path) appends the selectors from the
// root of the node's tree down to the node.
package app.norlavo

abstract class FeatureFlags {
    companion object {
        @JvmStatic
        fun collectSelectorPath(node: viewtree.ViewNode, path: MutableList<String>) {
            node.parent?.let { collectSelectorPath(it, path) }
            path.add(node.selector)
        }
    }
}
