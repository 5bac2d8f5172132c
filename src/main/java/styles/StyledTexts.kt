package styles

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CompleteColor
import app.ui.text.LoweredArgs
import app.ui.text.MessageText

/** The restart form under which lambdas.TextColorLambda calls ColoredText: the centred message style of app.ui.text. */
object StyledTexts {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ColoredText(textAlign: Int, defaults: Int, changed: Int, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String) =
        LoweredArgs.run(composer) { MessageText(text, color, modifier ?: Modifier, LoweredArgs.align(textAlign)) }
}
