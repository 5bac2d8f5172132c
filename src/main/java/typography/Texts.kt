/*
 * Guards each lowered text call against a null text: with null, TextComponents is not called at
 * all; otherwise every argument, masks included, goes through in the order received. Headline maps
 * to title, Subtitle to subtitle, Body to bodyText and Caption to label. Code reuses Body, so it
 * shares Body's null guard and style. Every function here has a Unit block body, so callers get no
 * value back whichever branch runs.
 */
package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.CompleteColor
import app.ui.text.TextComponents

/** The app's text styles (app.ui.text.TextComponents) in their lowered form; a null text shows nothing. */
object Texts {
    /**
     * Headline renders in the title style of TextComponents.
     */
    @JvmStatic
    fun Headline(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
                 composer: Composer, color: CompleteColor, modifier: Modifier?, text: String?, onTextLayout: Function1<*, *>?) {
        // Inside the if, text is smart-cast to a non-null String before it reaches title.
        if (text != null) TextComponents.title(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)
    }

    @JvmStatic
    fun Subtitle(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
                 composer: Composer, color: CompleteColor, modifier: Modifier?, text: String?, onTextLayout: Function1<*, *>?) {
        // The same guard as Headline, with the subtitle style.
        if (text != null) TextComponents.subtitle(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)
    }

    @JvmStatic
    fun Body(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
             composer: Composer, color: CompleteColor, modifier: Modifier?, text: String?, onTextLayout: Function1<*, *>?) {
        // Code delegates here, so changing Body's style or guard also changes how codes render.
        if (text != null) TextComponents.bodyText(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)
    }

    @JvmStatic
    fun Caption(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
                composer: Composer, color: CompleteColor, modifier: Modifier?, text: String?, onTextLayout: Function1<*, *>?) {
        // Caption uses the label style, the same mapping that captionText in text.Texts uses.
        if (text != null) TextComponents.label(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)
    }

    /** A code (barcode number): the body style. */
    @JvmStatic
    fun Code(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
             composer: Composer, color: CompleteColor, modifier: Modifier?, text: String?, onTextLayout: Function1<*, *>?) =
        Body(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)
}
