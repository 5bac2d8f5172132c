package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CompleteColor
import app.ui.text.LoweredArgs

/**
 * Restart forms: (changed, composer, modifier, text) under which lambdas.ParamComposableLambda calls LabelledText;
 * (textAlign, default mask, changed, composer, colour, modifier, text) under which lambdas.TextColorLambda calls BodyText.
 */
object TextComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LabelledText(changed: Int, composer: Composer, modifier: Modifier, text: String) {
        val body: @Composable () -> Unit = { app.ui2.LabelledText(modifier, text) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BodyText(textAlign: Int, defaults: Int, changed: Int, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String) =
        LoweredArgs.run(composer) { app.ui.text.BodyText(text, color, modifier ?: Modifier, LoweredArgs.align(textAlign)) }
}
