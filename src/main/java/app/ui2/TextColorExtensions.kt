package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.CompleteColor

/**
 * The text styles of app.ui.text called on the string itself with a textColor, as the rating, store
 * and about screens write them ("4".renderLabel(textColor = ...)).
 */
@Composable
fun String.renderLabel(textColor: CompleteColor, modifier: Modifier = Modifier) {
    app.ui.text.renderLabel(title = this, color = textColor, modifier = modifier)
}

@Composable
fun String.renderCaption(textColor: CompleteColor, modifier: Modifier = Modifier) {
    app.ui.text.renderCaption(color = textColor, modifier = modifier, text = this)
}

@Composable
fun String.renderHeadline(textColor: CompleteColor, modifier: Modifier = Modifier) {
    app.ui.text.renderHeadline(color = textColor, modifier = modifier, text = this)
}
