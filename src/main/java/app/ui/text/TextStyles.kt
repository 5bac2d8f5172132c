package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.CompleteColor

// The screens' named text styles, each one step of the type scale in TextComponentsKt.kt
// (size/line height in sp): headline 20/30 bold, title 18/26 bold, subtitle 18/26, body, message
// and description 16/24, label 14/20 bold, caption 12/18.

@Composable
internal fun HeadlineText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    renderCaptionMedium(textAlignId = textAlign, colorTheme = color, modifier = modifier, text = text)
}

@Composable
internal fun TitleText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    renderHeadline(textAlignId = textAlign, colorTheme = color, modifier = modifier, text = text)
}

@Composable
internal fun SubtitleText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    renderSubtitle(textAlignId = textAlign, colorTheme = color, modifier = modifier, text = text)
}

@Composable
internal fun BodyText(
    text: String,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    renderBody(textAlignId = textAlign, maxLines = maxLines, overflow = overflow, colorTheme = color, modifier = modifier, text = text)
}

@Composable
internal fun MessageText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Center) {
    renderBody(textAlignId = textAlign, colorTheme = color, modifier = modifier, text = text)
}

@Composable
internal fun DescriptionText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Center) {
    renderBody(textAlignId = textAlign, colorTheme = color, modifier = modifier, text = text)
}

@Composable
internal fun renderLabel(title: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    renderOverline(textAlignId = textAlign, colorTheme = color, modifier = modifier, text = title)
}

@Composable
internal fun CaptionText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    renderTitleLarge(textAlignId = textAlign, colorTheme = color, modifier = modifier, text = text)
}
