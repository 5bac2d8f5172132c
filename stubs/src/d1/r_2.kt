// Stands for androidx.compose.ui.graphics.Color and its Companion constants; r_2(value) boxes a packed
// colour value (or returns a Color as it is).
package d1

import androidx.compose.ui.graphics.Color

object r_2 {
    val b: Color = Color.Black
    val c: Color = Color.White
    val d: Color = Color.Black
    val f: Color = Color.Transparent
    val g: Color = Color.Unspecified

    operator fun invoke(value: Any): Color = when (value) {
        is Color -> value
        is Long -> Color(value.toULong())
        else -> Color.Unspecified
    }
}
