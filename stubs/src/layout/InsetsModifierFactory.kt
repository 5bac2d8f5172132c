// Stands for the composed-modifier factory of androidx.compose.foundation.layout.WindowInsetsPaddingKt
// (Modifier.composed { windowInsetsPadding(...) }) under a readable name; the ints are the R8 selector, read as
// (3, 2) = systemBarsPadding.
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class InsetsModifierFactory(private val kind: Int, private val variant: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(359872873)
        val insets = WindowInsets.systemBars(composer, 6)
        composer.endReplaceGroup()
        return modifier.windowInsetsPadding(insets)
    }
}

@Suppress("UNCHECKED_CAST")
private fun WindowInsets.Companion.systemBars(composer: Composer, changed: Int): WindowInsets {
    val body = @androidx.compose.runtime.Composable { WindowInsets.systemBars }
    return (body as (Composer, Int) -> WindowInsets).invoke(composer, changed)
}
