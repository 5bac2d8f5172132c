package design

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.CompleteColor
import app.ui.text.LoweredTextComponents

/** The body text as the lowered size-guide content calls it (textAlign, fontStyle, maxLines, overflow, flags, style, composer, ...). */
object AppTexts {
    @JvmStatic
    fun styledText(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, defaults: Int, style: TextStyle?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
    ) = LoweredTextComponents.renderBody(textAlign, fontStyle, maxLines, overflow, changed, defaults, style, composer, color, modifier, text, onTextLayout)
}
