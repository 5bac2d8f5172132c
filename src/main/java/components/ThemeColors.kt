package components

import androidx.compose.ui.graphics.Color
import app.theme.CompleteColor
import app.ui2.resolveTextColor

/** The colour of a light/dark pair for its theme (the app's rule: see CompleteColor.resolveTextColor). */
internal object ThemeColors {
    @JvmStatic
    fun resolve(color: CompleteColor): Color = color.resolveTextColor()
}

/** The same resolution under the name the store sheets use. */
internal object ColorResolver {
    @JvmStatic
    fun resolve(color: CompleteColor): Color = color.resolveTextColor()
}
