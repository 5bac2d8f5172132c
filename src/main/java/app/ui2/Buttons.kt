package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorTheme
import app.ui.ButtonIcon
import app.ui.ButtonLeadingContent
import app.ui.ButtonSize
import app.ui.ButtonStyle

/**
 * The app's button (ComposeUiHelpers2.TitledButton) under the name and parameter names most
 * screens call it with: [loading] shows a spinner in place of the content, [enabled] false dims the
 * button to half opacity and ignores clicks.
 */
@Composable
fun TitledButton(
    text: String,
    style: ButtonStyle = ButtonStyle.CONTRAST,
    size: ButtonSize = ButtonSize.M,
    modifier: Modifier = Modifier,
    leadingIcon: ButtonIcon? = null,
    trailingIcon: ButtonIcon? = null,
    theme: ColorTheme = ColorTheme.AUTO,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    ComposeUiHelpers2.TitledButton(text, style, size, modifier, leadingIcon, trailingIcon, theme, loading, enabled, onClick)
}

/**
 * Calls the button from lowered code: the arguments in TitledButton's order, then the Composer, the
 * changed flags and the default mask (bit n set = argument n takes its default).
 */
internal fun loweredTitledButton(
    text: String, style: ButtonStyle?, size: ButtonSize?, modifier: Modifier?, icon: ButtonIcon?,
    iconEnd: ButtonIcon?, theme: ColorTheme?, loading: Boolean, enabled: Boolean, onClick: Function0<*>?,
    composer: Composer, default: Int,
) {
    fun isDefault(index: Int) = default and (1 shl index) != 0
    val body: @Composable () -> Unit = {
        ComposeUiHelpers2.TitledButton(
            text = text,
            style = if (isDefault(1) || style == null) ButtonStyle.CONTRAST else style,
            size = if (isDefault(2) || size == null) ButtonSize.M else size,
            modifier = if (isDefault(3) || modifier == null) Modifier else modifier,
            icon = if (isDefault(4)) null else icon,
            iconEnd = if (isDefault(5)) null else iconEnd,
            themeState = if (isDefault(6) || theme == null) ColorTheme.AUTO else theme,
            enableState = if (isDefault(7)) false else loading,
            loadButton = if (isDefault(8)) true else enabled,
            onClick = { onClick?.invoke() },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Lowered calls of the app's button under this name. */
object Buttons {
    @JvmStatic
    fun button(
        text: String, style: ButtonStyle?, size: ButtonSize?, modifier: Modifier?, icon: ButtonIcon?,
        iconEnd: ButtonIcon?, theme: ColorTheme?, loading: Boolean, enabled: Boolean, onClick: Function0<*>?,
        composer: Composer, changed: Int, default: Int,
    ) = loweredTitledButton(text, style, size, modifier, icon, iconEnd, theme, loading, enabled, onClick, composer, default)
}

/** Lowered calls of the app's button under this name. */
object TextButtons {
    @JvmStatic
    fun TextButton(
        text: String, style: ButtonStyle?, size: ButtonSize?, modifier: Modifier?, icon: ButtonIcon?,
        iconEnd: ButtonIcon?, theme: ColorTheme?, loading: Boolean, enabled: Boolean, onClick: Function0<*>?,
        composer: Composer, changed: Int, default: Int,
    ) = loweredTitledButton(text, style, size, modifier, icon, iconEnd, theme, loading, enabled, onClick, composer, default)
}

/** TitledButton with drawn content before it (ButtonLeadingContent) in place of a leading icon. */
@Composable
fun TitledButton(text: String, style: ButtonStyle, size: ButtonSize, leading: ButtonLeadingContent, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(24.dp)) { leading.content() }
        TitledButton(text, style, size, onClick = onClick)
    }
}
