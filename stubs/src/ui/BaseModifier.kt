// Stands for androidx.compose.ui.Modifier.Companion under a readable name: INSTANCE = Modifier.
package ui

object BaseModifier {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
