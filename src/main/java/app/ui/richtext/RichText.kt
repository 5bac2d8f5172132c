/*
 * Draws annotated text at a fixed 16sp size and 24sp line height, with its colour resolved from
 * color by ComposeUiHelpers.
 */
package app.ui.richtext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.theme.CompleteColor
import app.ui2.ComposeUiHelpers

/** Styled body text (16/24), coloured for the current theme. */
@Composable
fun RichText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: CompleteColor,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // maxLines defaults to no limit and overflow to clipping, so by default the text wraps in
    // full. onTextLayout is passed through for callers that measure the laid-out lines.
    Text(
        text = text,
        modifier = modifier,
        color = ComposeUiHelpers.resolveTextColor(color),
        fontSize = 16.sp,
        lineHeight = 24.sp,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
    )
}
