package app.image2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CompleteColor
import app.ui.text.LoweredArgs

/**
 * The label composables of ImageConverter.kt as the lowered invokers (text2) call them, with the
 * Int / Long arguments of LoweredArgs. Imported as ImageConverter, the name the callers use.
 */
object LoweredImageLabels {
    /** DrawLabel(textAlign, fontStyle, changed, color, fontSize, lineHeight, composer, modifier, text). */
    @JvmStatic
    fun DrawLabel(textAlign: Int, fontStyle: Int, changed: Int, color: Long, fontSize: Long, lineHeight: Long, composer: Composer, modifier: Modifier?, text: String) =
        LoweredArgs.run(composer) {
            DrawLabel(modifier ?: Modifier, text, LoweredArgs.color(color), LoweredArgs.align(textAlign), LoweredArgs.unit(fontSize), LoweredArgs.unit(lineHeight), LoweredArgs.fontStyle(fontStyle))
        }

    @JvmStatic
    fun DrawTintedLabel(textAlign: Int, fontStyle: Int, changed: Int, defaults: Int, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String) =
        LoweredArgs.run(composer) {
            DrawTintedLabel(modifier ?: Modifier, text, color, LoweredArgs.align(textAlign), LoweredArgs.fontStyle(fontStyle))
        }
}
