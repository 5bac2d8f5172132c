package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.theme.CompleteColor
import app.ui.text.LoweredArgs

/**
 * TextBody of UiHelpers.kt as the lowered text invoker (text2.TextCallbackInvoker) calls it:
 * TextBody(text, modifier, color, textAlign, maxLines, minLines, i3, i4, onTextLayout, composer, changed, default).
 * A line limit of 0 or less is left at its default; i3 and i4 are not read.
 */
object UiHelpers {
    @JvmStatic
    fun TextBody(
        text: AnnotatedString, modifier: Modifier?, color: CompleteColor, textAlign: TextAlign?,
        maxLines: Int, minLines: Int, i3: Int, i4: Int, onTextLayout: Function1<*, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = LoweredArgs.run(composer) {
        TextBody(
            text, modifier ?: Modifier, color, textAlign, LoweredArgs.maxLines(maxLines),
            if (minLines > 0) minLines else 1, LoweredArgs.onTextLayout(onTextLayout),
        )
    }
}
