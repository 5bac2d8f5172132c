// Stand-in for the session-replay SDK's view-tree filter predicate used by app.norlavo.ViewFilter (not in the tree; an
// R8-merged lambda, kind 4): a node is kept when it starts above the cut (index).
package app.predicates

import viewtree.ViewNode

class ViewFilterPredicate(private val index: Int, private val kind: Int) : (ViewNode) -> Any {
    override fun invoke(node: ViewNode): Any = node.rect.top < index
}
