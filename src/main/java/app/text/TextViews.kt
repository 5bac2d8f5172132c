package app.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import app.theme.CompleteColor
import app.ui.text.LoweredTextComponents

/**
 * The app's text styles (app.ui.text) as the lowered catalogue cards call them: the text alignment
 * (TextAlign's Int, 0 = unspecified), font style, max lines and overflow Ints, the changed flags and
 * defaults mask, the style, the Composer, then the colour pair, modifier, text and layout callback.
 * Handed on to LoweredTextComponents.
 */
object TextViews {
    @JvmStatic
    fun bodyText(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, defaults: Int,
        style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier, text: String,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
    ) = LoweredTextComponents.renderBody(textAlign, fontStyle, maxLines, overflow, changed, defaults, style, composer, color, modifier, text, onTextLayout)

    @JvmStatic
    fun labelText(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, defaults: Int,
        style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier, text: String,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
    ) = LoweredTextComponents.renderLabelSmall(textAlign, fontStyle, maxLines, overflow, changed, defaults, style, composer, color, modifier, text, onTextLayout)
}
