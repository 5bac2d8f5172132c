package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.CompleteColor
import app.ui.text.renderCaption
import app.ui.text.renderOverline
import app.ui.text.renderTitleSmall

// Bold one-line labels of the type scale, as the buttons' titles use them: M is 16/24, S 14/20,
// XXS 12/18 (size/line height in sp).

@Composable
internal fun TextM(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    renderCaption(textAlign = textAlign, color = color, modifier = modifier, text = text)
}

@Composable
internal fun TextS(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    renderOverline(textAlign = textAlign, color = color, modifier = modifier, text = text)
}

@Composable
internal fun TextXxs(text: String, color: CompleteColor, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Unspecified) {
    renderTitleSmall(textAlign = textAlign, color = color, modifier = modifier, text = text)
}
