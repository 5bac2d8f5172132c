package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.CompleteColor

/**
 * A title line in the app's title style. The callers name its colour textColor (review labels) or
 * bgColor (the about screen's version line); both are the text colour, textColor first.
 */
@Composable
internal fun renderTitle(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Unspecified,
    textColor: CompleteColor? = null,
    bgColor: CompleteColor? = null,
) {
    val color = textColor ?: bgColor ?: CompleteColor(app.theme.ColorToken.titlePrimary, app.theme.ColorToken.titleSecondary)
    TitleText(text = text, color = color, modifier = modifier, textAlign = textAlign)
}
