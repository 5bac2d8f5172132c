// Stands for androidx.compose.ui.graphics.Brush.Companion.verticalGradient(colors) under a readable name.
package app.ui.graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    fun verticalBrush(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
