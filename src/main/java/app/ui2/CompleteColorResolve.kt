package app.ui2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ColorTheme
import app.theme.CompleteColor

/** The colour to draw now: LIGHT and DARK pick their half, AUTO follows the system's dark setting. */
@Composable
internal fun CompleteColor.toColor(): Color = when (colorTheme) {
    ColorTheme.LIGHT -> lightColor
    ColorTheme.DARK -> darkColor
    ColorTheme.AUTO -> if (isSystemInDarkTheme()) darkColor else lightColor
}

/** The colour to draw now for [color] (see [toColor]). */
@Composable
internal fun resolveColor(color: CompleteColor): Color = color.toColor()
