// Stands for androidx.compose.material3.IconButton (the overload with a shape) under a readable name, called from
// Java with an explicit Composer: show(onClick, modifier, enabled, colors, interactionSource, shape, content); from
// Kotlin as DropDownMenu(...) (invoke), where a default mask bit 2 means enabled and null colours the defaults.
package app.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object DropDownMenu {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors, interactionSource: MutableInteractionSource?,
             shape: Shape?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            IconButton(onClick, modifier ?: Modifier, enabled, colors, interactionSource, shape ?: IconButtonDefaults.standardShape,
                content as @Composable () -> Unit)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The same, called as DropDownMenu(...) with the colours left to their default (null). */
    @Composable
    private fun defaultColors() = IconButtonDefaults.iconButtonColors()

    operator fun invoke(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
                        shape: Shape?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int) {
        val colorsBody: @Composable () -> IconButtonColors = { colors ?: defaultColors() }
        @Suppress("UNCHECKED_CAST")
        show(onClick, modifier, if (default and 4 != 0) true else enabled, (colorsBody as (Composer, Int) -> IconButtonColors).invoke(composer, 0),
            interactionSource, shape, content, composer, changed, default)
    }
}
