package typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.CompleteColor

// The app's text styles (app.ui.text) under the package name the review screens import them from.

@Composable
fun BodyText(text: String, color: CompleteColor, modifier: Modifier = Modifier) =
    app.ui.text.BodyText(text = text, color = color, modifier = modifier)

@Composable
fun CaptionText(text: String, color: CompleteColor, modifier: Modifier = Modifier) =
    app.ui.text.CaptionText(text = text, color = color, modifier = modifier)

/** The smallest text: the caption style. */
@Composable
fun SmallText(text: String, color: CompleteColor, modifier: Modifier = Modifier) =
    app.ui.text.CaptionText(text = text, color = color, modifier = modifier)
