package typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.CompleteColor

/** app.ui.text's caption and small label, in the (text, color, modifier) form the size selector calls them by. */
@Composable
fun renderCaption(text: String, color: CompleteColor, modifier: Modifier = Modifier) = app.ui.text.renderCaption(color = color, modifier = modifier, text = text)

@Composable
fun renderLabelSmall(text: String, color: CompleteColor, modifier: Modifier = Modifier) = app.ui.text.renderLabelSmall(color = color, modifier = modifier, text = text)
