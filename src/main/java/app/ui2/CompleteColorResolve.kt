package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.CompleteColor

/** The colour to draw now: the app's one rule (resolveTextColor), AUTO taking the light half as the app's theme does. */
@Composable
internal fun CompleteColor.toColor(): Color = resolveTextColor()

/** The colour to draw now for [color] (see [toColor]). */
@Composable
internal fun resolveColor(color: CompleteColor): Color = color.toColor()
