/*
 * An icon-only Material button whose container and icon colours come from the chosen style,
 * resolved for the current light or dark theme. The icon takes its tint from the content colour
 * that IconButton provides.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.IconButtonStyle
import app.ui2.toColor

/** An icon-only button in one of the two icon button styles. */
@Composable
fun AppIconButton(
    icon: ImageVector,
    contentDescription: String?,
    style: IconButtonStyle = IconButtonStyle.SUBTLE,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The when is exhaustive over both styles, so a new IconButtonStyle needs its own branch here.
    val colors = when (style) {
        // The container uses the call-to-action pair. The icon's tint pair is reversed: the dark
        // tint in the light theme and the light tint in the dark theme.
        IconButtonStyle.FULL -> IconButtonDefaults.iconButtonColors(
            containerColor = CompleteColor(ColorToken.ctaLight, ColorToken.ctaDark).toColor(),
            contentColor = CompleteColor(ColorToken.iconTintDark, ColorToken.iconTintLight).toColor(),
        )
        // There is no container, only the tint pair in its normal order.
        IconButtonStyle.SUBTLE -> IconButtonDefaults.iconButtonColors(
            containerColor = Color.Transparent,
            contentColor = CompleteColor(ColorToken.iconTintLight, ColorToken.iconTintDark).toColor(),
        )
    }
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors) {
        Icon(icon, contentDescription)
    }
}
