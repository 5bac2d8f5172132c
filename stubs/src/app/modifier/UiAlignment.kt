// Stands for androidx.compose.ui.Alignment.Companion (horizontal alignments) under a readable name.
package app.modifier

import androidx.compose.ui.Alignment

object UiAlignment {
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val Center: Alignment.Horizontal = Alignment.CenterHorizontally
}
