/*
 * The app's button under the name the settings and result screens use; its defaults are CONTRAST,
 * size M, the AUTO theme, not loading and enabled.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorTheme
import app.ui.ButtonIcon
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui2.ComposeUiHelpers2

/** The app's button (ComposeUiHelpers2.TitledButton) under the name the settings and result screens use. */
@Composable
fun AppButton(
    text: String,
    style: ButtonStyle = ButtonStyle.CONTRAST,
    size: ButtonSize = ButtonSize.M,
    modifier: Modifier = Modifier,
    icon: ButtonIcon? = null,
    iconEnd: ButtonIcon? = null,
    colorTheme: ColorTheme = ColorTheme.AUTO,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Arguments are passed by position in declaration order, so TitledButton's parameter order has
    // to match this list exactly.
    ComposeUiHelpers2.TitledButton(text, style, size, modifier, icon, iconEnd, colorTheme, loading, enabled, onClick)
}
