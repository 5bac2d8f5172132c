package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.CompleteColor
import app.ui.text.renderBody

/** One line of body text in [colorToken] (the recent-search rows, app.ui2.RecentSearchItem). */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, colorToken: CompleteColor) {
    renderBody(color = colorToken, modifier = modifier, text = text)
}
