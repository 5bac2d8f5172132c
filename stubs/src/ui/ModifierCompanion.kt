// Stands for androidx.compose.ui.Modifier.Companion under a readable name: INSTANCE = Modifier.
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}
