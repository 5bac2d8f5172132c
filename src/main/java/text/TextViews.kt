package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.CompleteColor
import app.ui.text.LoweredTextComponents

/** The seller screen's text calls with an explicit composer, handed to the app's text composables. */
object TextViews {
    /** The overline text (app.ui.text.renderOverline) in the colour pair, through LoweredTextComponents. */
    @JvmStatic
    fun renderOverline(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, defaults: Int, style: Any?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Any?,
    ) = LoweredTextComponents.renderOverline(textAlign, fontStyle, maxLines, overflow, changed, defaults, style as TextStyle?, composer, color, modifier, text, onTextLayout as Function1<*, *>?)
}
