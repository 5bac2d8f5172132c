// Stands for androidx.compose.ui.Modifier.Node (the base class of modifier nodes) under a readable name.
package modifier

typealias LayoutNode = androidx.compose.ui.Modifier.Node
