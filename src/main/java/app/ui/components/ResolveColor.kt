package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.CompleteColor
import app.ui2.toColor

/** The colour to draw now for [color] (see app.ui2.toColor). */
@Composable
internal fun resolveColor(color: CompleteColor): Color = color.toColor()
