package app.product.page

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.CompleteColor
import app.ui.text.MessageText
import app.ui.text.LoweredArgs
import app.ui.text.TitleText
import app.ui.text.renderBody

/**
 * The named text styles of app.ui.text (TextStyles.kt) under the holder name the lowered product-page screens
 * call, each as (textAlign, three ints, changed, defaults, style, composer, color, modifier, text,
 * onTextLayout). Only textAlign (TextAlign's int value) and the color, modifier and text are read.
 */
object TextComponentsKt {
    @Suppress("UNUSED_PARAMETER")
    fun TextMessage(
        textAlign: Int, a2: Int, a3: Int, a4: Int, changed: Int, defaults: Int, style: TextStyle?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
    ) = LoweredArgs.run(composer) { MessageText(text, color, modifier ?: Modifier, LoweredArgs.align(textAlign)) }

    @Suppress("UNUSED_PARAMETER")
    fun TextTitle(
        textAlign: Int, a2: Int, a3: Int, a4: Int, changed: Int, defaults: Int, style: TextStyle?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
    ) = LoweredArgs.run(composer) { TitleText(text, color, modifier ?: Modifier, LoweredArgs.align(textAlign)) }

    @Suppress("UNUSED_PARAMETER")
    fun TextBodyPrimary(
        textAlign: Int, a2: Int, a3: Int, a4: Int, changed: Int, defaults: Int, style: TextStyle?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
    ) = LoweredArgs.run(composer) {
        renderBody(textAlign = LoweredArgs.align(textAlign), color = color, modifier = modifier ?: Modifier, text = text)
    }
}
