package app.ui.text2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CompleteColor
import app.ui.text.LoweredArgs

/**
 * styledText of TextComposables.kt as the lowered invokers (text2) call it:
 * styledText(overflow, maxLines, changed, default, composer, color, modifier, text).
 */
object TextComposables {
    @JvmStatic
    fun styledText(overflow: Int, maxLines: Int, changed: Int, defaults: Int, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String) =
        LoweredArgs.run(composer) {
            styledText(LoweredArgs.overflow(overflow), LoweredArgs.maxLines(maxLines), color, modifier ?: Modifier, text)
        }
}
