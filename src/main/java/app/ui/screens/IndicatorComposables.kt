/*
 * Turns a lowered indicator call back into an ordinary LinearIndicator call inside a composable
 * lambda.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CompleteColor

/** Lowered calls of [LinearIndicator]: modifier and colour, then Composer, changed flags, default mask. */
internal object IndicatorComposables {
    @JvmStatic
    fun LinearIndicator(modifier: Modifier?, color: CompleteColor?, composer: Composer, changed: Int, default: Int) {
        // Bit 1 of default, or a null, drops the modifier; bit 2, or a null, drops the colour. So
        // default 3 draws LinearIndicator(Modifier) in its loader colours.
        val body: @Composable () -> Unit = {
            val m = if (default and 1 != 0 || modifier == null) Modifier else modifier
            if (default and 2 != 0 || color == null) LinearIndicator(m) else LinearIndicator(m, color)
        }
        // changed is not passed on; 0 goes in its place.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
