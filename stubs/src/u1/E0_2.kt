// Stands for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction (Compose UI).
package u1

typealias E0_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
