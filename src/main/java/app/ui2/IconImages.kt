package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.ColorTokens
import app.theme.CompleteColor

/** An icon from a vector, tinted with the colour of [tint] for the current theme (the default icon tint). */
@Composable
fun ImageVectorIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: CompleteColor = CompleteColor(ColorTokens.IconTint, ColorTokens.IconTintVariant),
) {
    Icon(imageVector, contentDescription, modifier, tint.resolveTextColor())
}

/** An icon from a painter, tinted with the colour of [colorTheme] for the current theme. */
@Composable
fun PainterImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    colorTheme: CompleteColor = CompleteColor(ColorTokens.IconTint, ColorTokens.IconTintVariant),
) {
    Icon(painter, null, modifier, colorTheme.resolveTextColor())
}
