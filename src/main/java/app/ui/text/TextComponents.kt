/*
 * Routes lowered text calls to LoweredTextComponents: each style entry picks one render function
 * and forwards all twelve arguments in the same order without reading them. The alias entries
 * titleText, MessageText, LabelText and labelAction forward to a sibling entry rather than to a
 * renderer, so changing a sibling's target also changes its aliases. The top-level bodyText and
 * titleText go through the object, while detailText calls renderTitleLarge directly. Nothing here
 * checks or reorders arguments, so each call site's argument order must match the signature
 * exactly.
 */
package app.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.CompleteColor

/**
 * Lowered calls of the type-scale texts. Every member takes (text align, font style, max lines,
 * overflow as ints, the changed flags, the default mask, style, Composer, colour, modifier, text,
 * onTextLayout); a 0 int or a null object means the text's default. Each hands on to LoweredTextComponents.
 */
internal object TextComponents {
    /** Title: 18/26 bold. */
    @JvmStatic
    fun title(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
    ) = LoweredTextComponents.renderHeadline(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

    /**
     * Alias of title. It reaches renderHeadline through title, so any change to title's target
     * applies here too.
     */
    @JvmStatic
    fun titleText(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
    ) = title(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

    /** Subtitle: 18/26 normal. */
    @JvmStatic
    fun subtitle(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
    ) = LoweredTextComponents.renderSubtitle(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

    /** Body: 16/24 normal. */
    @JvmStatic
    fun bodyText(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
    ) = LoweredTextComponents.renderBody(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

    /**
     * Alias of bodyText, so it ends at renderBody. Unlike the composable MessageText in
     * TextStyles.kt, it has no centred default: the textAlign int comes from the caller, and 0
     * means the text's default.
     */
    @JvmStatic
    fun MessageText(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
    ) = bodyText(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

    /** Label: 14/20 bold. */
    @JvmStatic
    fun label(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
    ) = LoweredTextComponents.renderOverline(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

    /**
     * Alias of label, so it draws through renderOverline with the arguments unchanged.
     */
    @JvmStatic
    fun LabelText(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
    ) = label(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

    /**
     * Another alias of label. showLabel in CaptureRequestBuilder.kt calls it with zero for the
     * four ints and null style, modifier and onTextLayout, so only the colour and the text are set
     * by the caller.
     */
    @JvmStatic
    fun labelAction(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
        composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
    ) = label(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)
}

// The same lowered calls as top-level functions.

internal fun bodyText(
    textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
    composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
) = TextComponents.bodyText(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

/** A status detail line: the caption size (12/18). */
internal fun detailText(
    textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
    composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
) = LoweredTextComponents.renderTitleLarge(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

/**
 * Goes to TextComponents.title directly rather than through TextComponents.titleText; both paths
 * end at renderHeadline.
 */
internal fun titleText(
    textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
    composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
) = TextComponents.title(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)
