package app.ui2

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.ui.graphics.Color
import app.theme.ColorTheme
import app.theme.CompleteColor

/** Colours resolved outside a composition (a lowered caller has no composable context to read the theme in). */
object ColorNow {
    /** LIGHT and DARK pick their half, AUTO follows the system's night mode. */
    fun CompleteColor.resolveNow(): Color = when (colorTheme) {
        ColorTheme.LIGHT -> lightColor
        ColorTheme.DARK -> darkColor
        ColorTheme.AUTO -> {
            val night = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (night == Configuration.UI_MODE_NIGHT_YES) darkColor else lightColor
        }
    }
}
