// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a readable name; the one copy is app.node.UiNodeSetters.
package node

typealias UiNodeSetters = app.node.UiNodeSetters
