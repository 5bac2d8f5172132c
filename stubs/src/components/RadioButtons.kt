// Stands for androidx.compose.material3.RadioButtonKt.RadioButton under a readable name, lowered: radioButton(modifier,
// selected, clickable, interactionSource, colors, onClick, composer, changed, defaults); with no onClick the button
// only shows the selection (its row handles the clicks).
package components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object RadioButtons {
    @JvmStatic
    fun radioButton(
        modifier: Modifier?, selected: Boolean, clickable: Boolean, interactionSource: MutableInteractionSource?,
        colors: Any?, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) {
        material.runComposable(composer) {
            RadioButton(selected = selected, onClick = onClick, modifier = modifier ?: Modifier, interactionSource = interactionSource)
        }
    }
}
