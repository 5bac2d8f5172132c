package app.color

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.CompleteColor
import app.ui2.resolveColor

/** The content colour for a card whose container takes the light / dark colour pair. */
@Composable
fun cardContentColor(light: Color, dark: Color): Color = contentColorFor(resolveColor(CompleteColor(light, dark)))
