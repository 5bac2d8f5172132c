package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.CompleteColor

/** Body-style text in the given colour pair (title and subtitle lines of the continue screens). */
@Composable
internal fun renderText(
    text: String,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Unspecified,
) {
    renderBody(textAlign = textAlign, color = color, modifier = modifier, text = text)
}
