package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.CompleteColor

// The caption (bold) and body texts of TextComponentsKt.kt in the (text, color, textAlign) form the
// action button's labels call them by.

@Composable
fun RenderPrimaryText(text: String, color: CompleteColor, textAlign: TextAlign = TextAlign.Unspecified, modifier: Modifier = Modifier) =
    renderCaption(textAlign = textAlign, color = color, modifier = modifier, text = text)

@Composable
fun RenderSecondaryText(text: String, color: CompleteColor, textAlign: TextAlign = TextAlign.Unspecified, modifier: Modifier = Modifier) =
    renderBody(textAlign = textAlign, color = color, modifier = modifier, text = text)
