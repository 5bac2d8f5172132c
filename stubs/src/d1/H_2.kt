// Stands for R8-merged androidx.compose.ui.graphics statics: a = RectangleShape, c(argb) = Color(argb), F = toArgb.
package d1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object H_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun c(argb: Int): Color = Color(argb)

    /** F(color) = ColorKt.toArgb(Color) (added by helper start). */
    @JvmStatic
    fun F(color: Color): Int = color.toArgb()
}
