package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The two ends of a top-to-bottom gradient; the same colour twice paints a solid fill. */
data class GradientColors(val start: Color, val end: Color) {
    fun toBrush(): Brush = Brush.verticalGradient(listOf(start, end))
}
