package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.CompleteColor

/**
 * The text styles of app.ui.text called on the string itself ("label".renderBody(color = ...)), as
 * the receipt screen writes them.
 */
@Composable
fun String.renderOverline(modifier: Modifier = Modifier, color: CompleteColor) {
    app.ui.text.renderOverline(color = color, modifier = modifier, text = this)
}

@Composable
fun String.renderBody(modifier: Modifier = Modifier, color: CompleteColor) {
    app.ui.text.renderBody(color = color, modifier = modifier, text = this)
}
