// Stands for androidx.compose.ui.graphics.Color under a readable name: ColorValue(c) is the colour itself, transparent = Color.Transparent.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    operator fun invoke(color: Color): Color = color
    val transparent: Color = Color.Transparent
}
