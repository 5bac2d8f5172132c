package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.CompleteColor

/** The caption style under the name the review form (app.ui2.ReviewUtils) uses: typography.CaptionText. */
@Composable
fun CaptionText(text: String, color: CompleteColor, modifier: Modifier = Modifier) =
    typography.CaptionText(text = text, color = color, modifier = modifier)

/** The heading style under the name the review form uses: heading.HeadingText. */
@Composable
fun HeadingText(text: String, color: CompleteColor, modifier: Modifier = Modifier) =
    heading.HeadingText(text = text, color = color, modifier = modifier)

/** The title style under the name app.ui2.UniverseCard uses: app.deeplink2.drawTitle (28 sp). */
@Composable
fun drawTitle(textColor: CompleteColor, modifier: Modifier = Modifier, text: String) =
    app.deeplink2.drawTitle(text = text, modifier = modifier, color = textColor)
