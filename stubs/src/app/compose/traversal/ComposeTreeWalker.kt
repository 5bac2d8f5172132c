// Stand-ins for the session-replay SDK's Compose tree traversal (not in the tree): ComposeTreeWalker.walk(parent,
// target, info, depth, root?, callback) visits a Compose layout tree and hands each node to the callback
// (app.tracking.ComposeNodeCallback, which fills a captured view's data); the traversal of Compose's layout nodes is
// the SDK core's own (Compose keeps them internal), so the stand-in visits none.
package app.compose.traversal

import targets.NodeTarget

object ComposeTreeWalker {
    @JvmStatic
    fun walk(parent: Any?, target: NodeTarget, info: Any?, depth: Int, isRoot: Boolean, callback: Any?) = Unit
}
