package app.ui.text

import androidx.compose.runtime.Composable
import app.theme.CompleteColor

/** A footnote under a panel (the range facet's error line): the smallest step of the type scale, the caption's. */
@Composable
fun renderFootnote(text: String, color: CompleteColor) = renderCaption(color = color, text = text)
