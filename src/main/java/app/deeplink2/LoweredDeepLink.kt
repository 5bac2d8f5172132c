package app.deeplink2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CompleteColor
import app.ui.text.LoweredArgs

/**
 * The text composables of DeepLink.kt as the lowered invokers (text2) call them, with the Int / Long
 * arguments of LoweredArgs. Imported as DeepLinkKt, the name the callers use.
 */
object LoweredDeepLink {
    /** drawLabel(textAlign, fontStyle, changed, fontSize, textColor, lineHeight, composer, modifier, text). */
    @JvmStatic
    fun drawLabel(textAlign: Int, fontStyle: Int, changed: Int, fontSize: Long, textColor: Long, lineHeight: Long, composer: Composer, modifier: Modifier?, text: String) =
        LoweredArgs.run(composer) {
            drawLabel(modifier ?: Modifier, text, LoweredArgs.unit(fontSize), LoweredArgs.color(textColor), LoweredArgs.align(textAlign), LoweredArgs.unit(lineHeight), LoweredArgs.fontStyle(fontStyle))
        }

    @JvmStatic
    fun drawTitle(textAlign: Int, fontStyle: Int, changed: Int, defaults: Int, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String) =
        LoweredArgs.run(composer) {
            drawTitle(text, modifier ?: Modifier, color, LoweredArgs.align(textAlign), LoweredArgs.fontStyle(fontStyle))
        }

    @JvmStatic
    fun drawHeadline(textAlign: Int, fontStyle: Int, changed: Int, defaults: Int, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String) =
        LoweredArgs.run(composer) {
            drawHeadline(modifier ?: Modifier, text, color, LoweredArgs.align(textAlign), LoweredArgs.fontStyle(fontStyle))
        }
}
