// Stands for the colour constants of androidx.compose.ui.graphics.Color's companion (BLACK = Color.Black).
package app.graphics

import androidx.compose.ui.graphics.Color

object Colors {
    val BLACK: Color = Color.Black
}
