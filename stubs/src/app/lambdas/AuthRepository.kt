// Stands for androidx.compose.material3.CheckboxKt under this R8-merged name: render(checked, onCheckedChange,
// modifier, enabled, colors, interactionSource, composer, changed) = Checkbox with an explicit composer.
package app.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AuthRepository {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier, enabled: Boolean, colors: D0.O,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Checkbox(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier, enabled, colors.colors(), interactionSource)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
