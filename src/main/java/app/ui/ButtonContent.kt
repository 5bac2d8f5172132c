package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui2.ComposeUiHelpers2
import app.ui2.toColor

/** Icon edge for each button size. */
internal fun buttonIconSize(size: ButtonSize): Dp = when (size) {
    ButtonSize.XXS, ButtonSize.S -> 16.dp
    ButtonSize.M -> 20.dp
    ButtonSize.L -> 24.dp
}

/**
 * The inside of a button: while loading, a spinner in the content colour; otherwise the optional
 * leading icon, the title and the optional trailing icon. Icons use their own tint when they have
 * one, else [color].
 */
@Composable
internal fun ButtonContent(
    loading: Boolean,
    size: ButtonSize,
    colors: ButtonColors,
    icon: ButtonIcon?,
    title: String,
    color: CompleteColor,
    iconEnd: ButtonIcon?,
) {
    val iconSize = buttonIconSize(size)
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(iconSize),
            color = color.toColor(),
            strokeWidth = 2.dp,
        )
        return
    }
    if (icon != null) {
        Icon(icon.painter(), null, Modifier.size(iconSize), (icon.tint ?: color).toColor())
        Spacer(Modifier.width(Dimens.spaceXxs))
    }
    if (title.isNotEmpty()) {
        ComposeUiHelpers2.ButtonTitle(title, size, color)
    }
    if (iconEnd != null) {
        Spacer(Modifier.width(Dimens.spaceXxs))
        Icon(iconEnd.painter(), null, Modifier.size(iconSize), (iconEnd.tint ?: color).toColor())
    }
}
