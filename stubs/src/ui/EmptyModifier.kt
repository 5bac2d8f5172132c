// Stands for androidx.compose.ui.Modifier.Companion under a readable name: instance = Modifier.
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}
