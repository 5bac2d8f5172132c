// Stands for androidx.compose.ui.graphics.Brush.Companion (merged): j(colors) = verticalGradient(colors),
// k(stops) = verticalGradient(colour stops).
package O6

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmStatic
    fun j(colors: List<Color>): Brush = Brush.verticalGradient(colors)

    @JvmStatic
    fun k(vararg stops: Pair<Float, Color>): Brush = Brush.verticalGradient(*stops)
}
