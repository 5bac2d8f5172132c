package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import app.theme.CompleteColor

/** Body text (16/24) in a light/dark colour pair, with line limits and a layout callback. */
@Composable
fun AppText(
    text: String,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    renderBody(maxLines = maxLines, overflow = overflow, color = color, modifier = modifier, text = text, onTextLayout = onTextLayout)
}
