package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The helpers app.ui.screens.renderBanner calls under this name: a when's missing branch and a colour pair resolved now. */
object ComposeHelpers {
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, isNode: Boolean): Throwable = app.ui.ComposeErrors.unexpectedBranch(key, composer, isNode)

    @JvmStatic
    fun resolveColor(light: Color, dark: Color): Color = buttons.ButtonColors.pick(light, dark)
}
