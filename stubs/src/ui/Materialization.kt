// Stands for androidx.compose.ui.ComposedModifierKt.materializeModifier under a readable name (W0.a_2.d).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Materialization {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = W0.a_2.d(composer, modifier)
}
