// Stands for androidx.compose.ui.ComposedModifierKt under a readable name: materialize = materializeModifier
// (a null modifier is Modifier).
package ui

import androidx.compose.runtime.Composer

object ComposedModifier {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier?): androidx.compose.ui.Modifier =
        W0.a_2.d(composer, modifier ?: androidx.compose.ui.Modifier)
}
