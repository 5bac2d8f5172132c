/*
 * Maps each named text composable to one renderer and passes the caller's text, colour, modifier
 * and alignment on by name. Default alignment differs by style: MessageText and DescriptionText
 * centre by default, and the others leave alignment unspecified. Only BodyText exposes maxLines
 * and overflow. The lowercase titleText and bodyText delegate to TitleText and BodyText, so they
 * share those renderers.
 */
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
    // Headline draws through renderCaptionMedium; renderHeadline is the renderer TitleText uses.
    renderCaptionMedium(textAlign = textAlign, color = color, modifier = modifier, text = text)
}

@Composable
internal fun TitleText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    renderHeadline(textAlign = textAlign, color = color, modifier = modifier, text = text)
}

@Composable
internal fun SubtitleText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    renderSubtitle(textAlign = textAlign, color = color, modifier = modifier, text = text)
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
    // maxLines defaults to Int.MAX_VALUE with Clip overflow, so the text wraps without a line
    // limit unless a caller caps it.
    renderBody(textAlign = textAlign, maxLines = maxLines, overflow = overflow, color = color, modifier = modifier, text = text)
}

@Composable
internal fun MessageText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Center) {
    renderBody(textAlign = textAlign, color = color, modifier = modifier, text = text)
}

@Composable
internal fun DescriptionText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Center) {
    // This is the same renderBody call MessageText makes; the two differ only by name.
    renderBody(textAlign = textAlign, color = color, modifier = modifier, text = text)
}

@Composable
internal fun renderLabel(title: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    // The parameter here is named title and is passed on as text.
    renderOverline(textAlign = textAlign, color = color, modifier = modifier, text = title)
}

@Composable
internal fun CaptionText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    // Caption draws through renderTitleLarge, the same renderer detailText in TextComponents.kt
    // uses.
    renderTitleLarge(textAlign = textAlign, color = color, modifier = modifier, text = text)
}

@Composable
internal fun titleText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    TitleText(text, color, modifier, textAlign)
}

@Composable
internal fun bodyText(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    // This is a positional call: textAlign fills BodyText's fourth parameter, and maxLines and
    // overflow keep their defaults.
    BodyText(text, color, modifier, textAlign)
}
