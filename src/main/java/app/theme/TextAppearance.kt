package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A text style together with its light/dark colour pair. */
class TextAppearance(val style: TextStyle, val color: CompleteColor)

/** The styles and colours the optimal size screen names for its title and captions. */
object ThemeTokens {
    val titleTypography: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold)
    val titleColor: CompleteColor = CompleteColor(ColorToken.titlePrimary, ColorToken.titleSecondary)
    val captionTypography: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 18.sp)
    val captionColor: CompleteColor = CompleteColor(ColorToken.subtitlePrimary, ColorToken.subtitleSecondary)
}
