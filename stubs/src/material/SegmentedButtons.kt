// Stands for androidx.compose.material3.SegmentedButtonKt under a readable name: segmentedButton(scope, ...) =
// SingleChoiceSegmentedButtonRowScope.SegmentedButton in its lowered form (a default-mask bit 4 leaves enabled at true).
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SegmentedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object SegmentedButtons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun segmentedButton(
        scope: androidx.compose.material3.SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: Function0<*>, shape: Shape,
        modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.SegmentedButtonColors, border: BorderStroke?,
        contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, icon: Any?, label: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            with(scope) {
                // The given border, content padding, interaction source and icon are not passed
                // on, so SegmentedButton falls back to its own defaults for them.
                SegmentedButton(
                    selected = selected, onClick = { onClick() }, shape = shape, modifier = modifier ?: Modifier,
                    enabled = default and 16 != 0 || enabled, colors = colors,
                    label = { (label as (Composer, Int) -> Unit).invoke(currentComposer, 0) },
                )
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
