package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.CompleteColor
import app.ui2.themedColor

/** The colour of a light/dark pair for the current theme. */
@Composable
fun themedColor(light: Color, dark: Color): Color = themedColor(CompleteColor(light, dark))
