/*
 * Forwards text calls in lowered Compose form (an explicit composer plus the changed and default
 * masks) unchanged to TextComponents, so such callers reach the type scale without rebuilding
 * their arguments. Only the target differs between the functions, and AppText aliases the same
 * TextComponents object for Kotlin callers.
 */
package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CompleteColor
import app.ui.text.TextComponents

/** The type-scale texts in their lowered form (see TextComponents): caption = label, body, title. */
object Texts {
    /**
     * The changed and default masks are passed on exactly as received, so the parameter order here
     * must stay the same as the target's, or the masks would describe the wrong arguments.
     */
    @JvmStatic
    fun captionText(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: androidx.compose.ui.text.TextStyle?,
                    composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        TextComponents.label(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

    /**
     * A null style or onTextLayout is handed on as null, and TextComponents decides what that
     * means.
     */
    @JvmStatic
    fun bodyText(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: androidx.compose.ui.text.TextStyle?,
                 composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        TextComponents.bodyText(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

    /**
     * The result is whatever TextComponents.titleText returns; nothing is added or wrapped.
     */
    @JvmStatic
    fun titleText(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: androidx.compose.ui.text.TextStyle?,
                  composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        TextComponents.titleText(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)
}

/** The type-scale texts (TextComponents) under the name the store sheet (app.feature.store.SheetBodyLambda) calls them. */
internal typealias AppText = app.ui.text.TextComponents
