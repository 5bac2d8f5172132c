// Stands for androidx.compose.foundation.BorderKt: a(modifier, width, color, shape) = border (width a
// Dp or a number of dp, colour a Color or its packed Long).
package Y7

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object N7_2 {
    @JvmStatic
    fun a(modifier: Modifier, width: Any, color: Any, shape: Shape): Modifier {
        val w = when (width) { is Dp -> width; is Number -> Dp(width.toFloat()); else -> Dp(0f) }
        val c = when (color) { is Color -> color; is Long -> Color(color.toULong()); else -> Color.Unspecified }
        return modifier.border(w, c, shape)
    }
}
