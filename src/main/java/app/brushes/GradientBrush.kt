package app.brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The gradient painted over a title's text: the colours in order along the diagonal of the drawn area. */
fun gradientBrush(colors: List<Color>): Brush = Brush.linearGradient(colors)
