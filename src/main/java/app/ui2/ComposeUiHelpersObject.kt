package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.ColorTheme
import app.theme.CompleteColor

/** Static entry points into this package's helpers, as lowered and Java callers reach them. */
internal object ComposeUiHelpers {
    /** The colour of [color] for its theme, AUTO reading as light (see CompleteColor.resolveTextColor). */
    @JvmStatic
    @JvmName("resolveTextColor")
    fun resolveTextColor(color: CompleteColor): Color = color.resolveTextColor()

    /** androidx.compose.ui.res.stringResource(id) called with an explicit Composer. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String {
        val body: @Composable () -> String = { androidx.compose.ui.res.stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }
}

// Moved here from ComposeUiHelpers.kt (unchanged) so the text components do not wait on that file's
// screen dependencies.
/**
 * Any theme other than LIGHT or DARK falls back to the light color.
 */
internal fun CompleteColor.resolveTextColor(): Color {
    return when (colorTheme) {
        ColorTheme.LIGHT -> lightColor
        ColorTheme.DARK -> darkColor
        else -> lightColor
    }
}

/** The same colour resolution under the name the banners and section cards call it by. */
internal object ColorPairs {
    @JvmStatic
    @JvmName("resolve")
    fun resolve(color: CompleteColor): Color = color.resolveTextColor()
}
