package heading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.CompleteColor

/** A heading: the app's headline text style (app.ui.text.HeadlineText). */
@Composable
fun HeadingText(text: String, color: CompleteColor, modifier: Modifier = Modifier) =
    app.ui.text.HeadlineText(text = text, color = color, modifier = modifier)
