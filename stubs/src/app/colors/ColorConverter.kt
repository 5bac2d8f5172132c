// Stands for androidx.compose.ui.graphics.ColorKt (toArgb of a Color).
package app.colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConverter {
    @JvmStatic fun toArgb(color: Color): Int = color.toArgb()
}
