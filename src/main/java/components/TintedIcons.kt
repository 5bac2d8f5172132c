package components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.theme.ColorTokens
import app.theme.CompleteColor
import app.ui2.resolveTextColor

/** An icon from a painter, tinted with the colour of [tint] for the current theme (the default icon tint). */
@Composable
fun ImageVectorIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: CompleteColor = CompleteColor(ColorTokens.IconTint, ColorTokens.IconTintVariant),
) {
    Icon(painter, contentDescription, modifier, tint.resolveTextColor())
}
