package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.theme.CompleteColor
import app.ui2.ComposeUiHelpers

/**
 * Body-sized text (16sp on a 24sp line in the app font, as app.ui4's TextBody) in medium weight,
 * coloured for the current theme, on at most [lines] lines, cut as [overflow] says.
 */
@Composable
fun TextMedium(
    text: String,
    modifier: Modifier = Modifier,
    color: CompleteColor,
    lines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    Text(
        text = text,
        modifier = modifier,
        color = ComposeUiHelpers.resolveTextColor(color),
        fontSize = 16.sp,
        fontFamily = AppFontFamily,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp,
        overflow = overflow,
        maxLines = lines,
    )
}
