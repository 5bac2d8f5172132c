package app.ui2

import androidx.compose.ui.graphics.Color
import app.theme.CompleteColor

/** Colours resolved outside a composition (a lowered caller has no composable context to read the theme in). */
object ColorNow {
    /** The app's one rule (resolveTextColor): LIGHT and DARK pick their half, AUTO the light one. */
    fun CompleteColor.resolveNow(): Color = resolveTextColor()
}
