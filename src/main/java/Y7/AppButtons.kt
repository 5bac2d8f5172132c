/*
 * Routes the text-button call to Buttons.button under the AppButtons.textButton name.
 */
package Y7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.ColorTheme
import app.ui.ButtonIcon
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui2.Buttons

/** The app's button (app.ui2.TitledButton) as app.ui.screens2.ActionContent calls it, lowered: textButton = Buttons.button. */
object AppButtons {
    /**
     * Every argument, composer and the changed and default masks included, is passed in the same
     * order, so both signatures must change together.
     */
    @JvmStatic
    fun textButton(
        text: String, style: ButtonStyle?, size: ButtonSize?, modifier: Modifier?, icon: ButtonIcon?, iconEnd: ButtonIcon?,
        theme: ColorTheme?, loading: Boolean, enabled: Boolean, onClick: Function0<*>?, composer: Composer, changed: Int, default: Int,
    ) = Buttons.button(text, style, size, modifier, icon, iconEnd, theme, loading, enabled, onClick, composer, changed, default)
}
