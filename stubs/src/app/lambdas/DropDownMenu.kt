// Stands for androidx.compose.material3.IconButton (the overload with a shape) under a readable name, called from
// Java with an explicit Composer: show(onClick, modifier, enabled, colors, interactionSource, shape, content).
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
}
