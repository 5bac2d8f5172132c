// Stands for androidx.compose.ui.graphics.ColorKt.toArgb of a packed Color.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConversions {
    @JvmStatic
    fun toArgb(value: Long): Int = Color(value.toULong()).toArgb()
}
