package text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CompleteColor
import app.ui.text.renderOverline as overlineText

/** The seller screen's text calls with an explicit composer, handed to the app's text composables. */
object TextViews {
    /**
     * The overline text (app.ui.text.renderOverline) in the colour pair; the leading ints, the style
     * slot and the trailing text-layout slot are the lowered defaults and keep their default values.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderOverline(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, defaults: Int, style: Any?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Any?,
    ) {
        val body: @Composable () -> Unit = { overlineText(color = color, modifier = modifier ?: Modifier, text = text) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
