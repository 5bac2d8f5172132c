package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.CompleteColor
import app.ui.text.renderHeadline

/** A section's title: the headline text (18/26 bold) in the given colour. */
@Composable
fun SectionTitle(text: String, modifier: Modifier, color: CompleteColor) {
    renderHeadline(color = color, modifier = modifier, text = text)
}
