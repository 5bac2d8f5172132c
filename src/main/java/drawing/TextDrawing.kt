package drawing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CompleteColor
import app.ui.text.BodyText
import app.ui.text.LoweredArgs
import app.ui.text.SubtitleText

// The restart forms (textAlign, default mask, changed, composer, colour, modifier, text) under which
// lambdas.TextColorLambda calls the coloured text styles: the body and subtitle styles of app.ui.text.

@Suppress("UNUSED_PARAMETER")
fun drawColoredText(textAlign: Int, defaults: Int, changed: Int, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String) =
    LoweredArgs.run(composer) { BodyText(text, color, modifier ?: Modifier, LoweredArgs.align(textAlign)) }

@Suppress("UNUSED_PARAMETER")
fun drawSubtitle(textAlign: Int, defaults: Int, changed: Int, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String) =
    LoweredArgs.run(composer) { SubtitleText(text, color, modifier ?: Modifier, LoweredArgs.align(textAlign)) }

@Suppress("UNUSED_PARAMETER")
fun drawBody(textAlign: Int, defaults: Int, changed: Int, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String) =
    LoweredArgs.run(composer) { BodyText(text, color, modifier ?: Modifier, LoweredArgs.align(textAlign)) }
