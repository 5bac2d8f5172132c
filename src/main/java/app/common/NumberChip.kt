/*
 * Draws a pill-shaped outlined chip showing one number, with an optional tint and an option to lay
 * it out right to left.
 */
package app.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** A chip showing one number ([ChipRowContent][app.products.ChipRowContent]): [color] tints it, [forceRtl] lays it out right to left. */
@Composable
fun NumberChip(data: Int, style: Modifier, color: Color?, forceRtl: Boolean) {
    // A null color falls back to the surrounding content colour, so the border and the text always
    // share one tint.
    val tint = color ?: LocalContentColor.current
    // Only forceRtl changes the direction; otherwise the inherited direction is provided again
    // unchanged.
    val direction = if (forceRtl) LayoutDirection.Rtl else LocalLayoutDirection.current
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        // RoundedCornerShape(50) rounds each corner by half the smaller side, which gives pill
        // ends. The border comes before the padding in the chain, so it encloses the 12 dp
        // horizontal inset.
        Box(style.border(1.dp, tint, RoundedCornerShape(50)).padding(horizontal = 12.dp), contentAlignment = Alignment.Center) {
            Text(data.toString(), color = tint)
        }
    }
}
