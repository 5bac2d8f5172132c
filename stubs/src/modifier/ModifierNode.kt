// Stands for androidx.compose.ui.Modifier.Node (the base class of modifier nodes) under a readable name.
package modifier

abstract class ModifierNode : androidx.compose.ui.Modifier.Node()
