package app.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.theme.CompleteColor
import app.ui.text.renderBody
import app.ui.text.renderLabelSmall

/**
 * The app's text styles (app.ui.text) as the lowered catalogue cards call them: the text alignment
 * (TextAlign's Int, 0 = unspecified), font style, max lines and overflow Ints, the changed flags and
 * defaults mask, the style, the Composer, then the colour pair, modifier, text and layout callback.
 * Only the alignment, colour, modifier and text are handed on; the rest keep the styles' defaults.
 */
object TextViews {
    @JvmStatic
    fun bodyText(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, defaults: Int,
        style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier, text: String,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
    ) {
        val body: @Composable () -> Unit = { renderBody(textAlign = align(textAlign), color = color, modifier = modifier, text = text) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun labelText(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, defaults: Int,
        style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier, text: String,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
    ) {
        val body: @Composable () -> Unit = { renderLabelSmall(textAlign = align(textAlign), color = color, modifier = modifier, text = text) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** TextAlign from its Int (1 Left ... 6 End); anything else is unspecified. */
    private fun align(value: Int): TextAlign = TextAlign.values().getOrNull(value - 1) ?: TextAlign.Unspecified
}
