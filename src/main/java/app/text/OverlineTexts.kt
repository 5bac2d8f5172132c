package app.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.theme.CompleteColor
import app.ui.text.renderBody
import app.ui.text.renderHeadline
import app.ui.text.renderOverline
import app.ui.text.renderTitleLarge

// The app's text styles (app.ui.text) as the overline card (app.ui.screens.renderOverline) calls them: title, body,
// caption (with a style merged in, such as a strike-through) and label (line limit and overflow), each the same step
// of the type scale as app.ui.text's TitleText, BodyText, CaptionText and renderLabel.

@Composable
fun TitleText(text: String, color: CompleteColor) = renderHeadline(color = color, modifier = Modifier, text = text)

@Composable
fun BodyText(text: String, color: CompleteColor) = renderBody(color = color, text = text)

@Composable
fun CaptionText(text: String, color: CompleteColor, style: TextStyle = LocalTextStyle.current) =
    renderTitleLarge(style = style, color = color, text = text)

@Composable
fun LabelText(
    text: String, color: CompleteColor, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = renderOverline(maxLines = maxLines, overflow = overflow, color = color, modifier = modifier, text = text)
