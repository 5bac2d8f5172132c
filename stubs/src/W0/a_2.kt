// Stands for androidx.compose.ui.ComposedModifierKt; d(composer, modifier) = materializeModifier.
package W0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
