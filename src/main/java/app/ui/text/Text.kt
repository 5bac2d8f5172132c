/*
 * Draws body text by making the same renderBody call that BodyText, MessageText and
 * DescriptionText make.
 */
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.CompleteColor

/** Body text (16/24, normal weight) in a light/dark colour pair. */
@Composable
internal fun Text(
    text: String,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Unspecified,
) {
    // No maxLines or overflow are passed, so renderBody's own defaults for them apply.
    renderBody(textAlign = textAlign, color = color, modifier = modifier, text = text)
}
