// Stands for androidx.compose.material3 ButtonKt / IconButtonKt under a readable name, lowered with an explicit
// Composer: textButton(onClick, modifier, enabled, shape, colors, elevation, border, padding, interactionSource,
// content, ...) = TextButton(onClick, content); iconButton(onClick, modifier, enabled, colors, interactionSource,
// shape, content, ...) = IconButton(onClick, content).
package material

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Buttons {
    @JvmStatic
    fun textButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val rowContent: @Composable RowScope.() -> Unit = { m0.invokeLowered(content, currentComposer, this) }
        runComposable(composer) {
            TextButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = defaults and 4 != 0 || enabled, content = rowContent)
        }
    }

    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        runComposable(composer) {
            IconButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = defaults and 4 != 0 || enabled, content = composableOf(content))
        }
    }
}
