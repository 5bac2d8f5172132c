/*
 * Stores the arguments of one of ten text calls and replays that call when invoked with a
 * composer. Nine targets take a String and an X_2 style. The tenth, TextBody, takes an
 * AnnotatedString and a TextVariant, so text and style are held as wider types and cast back at
 * dispatch. Each constructor pairs a parameter order with either a fixed selector or one passed
 * in.
 */
package text2

import F1.X_2
import K0.o
import W0.q_2
import app.theme.CompleteColor
import app.ui.text.LoweredTextComponents as TextComponentsKt
import app.ui4.UiHelpers

// Recomposition callback for the text composables; the selector picks which one is called again.
class TextCallbackInvoker : Function2<Any, Any, Any> {
    val selector: Int
    /**
     * Typed as CharSequence so it can hold either the String used by selectors 0 to 8 or the
     * AnnotatedString used by TextBody.
     */
    val text: CharSequence
    val modifier: q_2
    val color: CompleteColor
    /**
     * Holds an X_2 for selectors 0 to 8 and a TextVariant for the TextBody branch. invoke casts it
     * back to match.
     */
    val style: Any
    val i1: Int
    val i2: Int
    val i3: Int
    val i4: Int
    val onTextLayout: Function1<Any?, Unit>
    val i5: Int
    val i6: Int

    /**
     * The only constructor that accepts an AnnotatedString. It fixes selector 9 so dispatch
     * reaches the else branch and TextBody, whose casts match the stored types.
     */
    constructor(
        text: androidx.compose.ui.text.AnnotatedString, modifier: q_2, color: CompleteColor, variant: TextVariant,
        i1: Int, i2: Int, i3: Int, i4: Int,
        onTextLayout: Function1<Any?, Unit>, i5: Int, i6: Int
    ) {
        selector = 9
        this.text = text
        this.modifier = modifier
        this.color = color
        this.style = variant
        this.i1 = i1
        this.i2 = i2
        this.i3 = i3
        this.i4 = i4
        this.onTextLayout = onTextLayout
        this.i5 = i5
        this.i6 = i6
    }

    /**
     * The selector passed here must lie in 0 to 8. Any other value reaches the else branch, whose
     * casts of a String to AnnotatedString and an X_2 to TextVariant would fail.
     */
    constructor(
        modifier: q_2, text: String, color: CompleteColor,
        i1: Int, i2: Int, i3: Int, i4: Int, style: X_2,
        onTextLayout: Function1<Any?, Unit>, i5: Int, i6: Int, selector: Int
    ) {
        this.selector = selector
        this.modifier = modifier
        this.text = text
        this.color = color
        this.i1 = i1
        this.i2 = i2
        this.i3 = i3
        this.i4 = i4
        this.style = style
        this.onTextLayout = onTextLayout
        this.i5 = i5
        this.i6 = i6
    }

    /**
     * Takes the same contents as the previous constructor, with text, color and modifier in a
     * different order. The same 0 to 8 rule applies to its selector.
     */
    constructor(
        text: String, color: CompleteColor, modifier: q_2,
        i1: Int, i2: Int, i3: Int, i4: Int, style: X_2,
        onTextLayout: Function1<Any?, Unit>, i5: Int, i6: Int, selector: Int
    ) {
        this.selector = selector
        this.text = text
        this.color = color
        this.modifier = modifier
        this.i1 = i1
        this.i2 = i2
        this.i3 = i3
        this.i4 = i4
        this.style = style
        this.onTextLayout = onTextLayout
        this.i5 = i5
        this.i6 = i6
    }

    /**
     * Fixes selector 5, which targets renderTitleSmall.
     */
    constructor(
        text: String, modifier: q_2, color: CompleteColor,
        i1: Int, i2: Int, i3: Int, i4: Int, style: X_2,
        onTextLayout: Function1<Any?, Unit>, i5: Int, i6: Int
    ) {
        selector = 5
        this.text = text
        this.modifier = modifier
        this.color = color
        this.i1 = i1
        this.i2 = i2
        this.i3 = i3
        this.i4 = i4
        this.style = style
        this.onTextLayout = onTextLayout
        this.i5 = i5
        this.i6 = i6
    }

    override fun invoke(composer: Any, changed: Any): Any {
        val c = composer as o
        // Branches 0 to 8 share one argument order. i6 is passed raw, and only i5 gets bit 0 set
        // before K0.b_2.E, so i5 = 8 becomes 9. The else branch reorders the arguments, putting
        // text first and the composer after onTextLayout.
        when (selector) {
            0 -> TextComponentsKt.renderHeadline(
                i1, i2, i3, i4, K0.b_2.E(i5 or 1), i6,
                style as X_2, c, color, modifier, text as String, onTextLayout
            )

            1 -> TextComponentsKt.renderCaption(
                i1, i2, i3, i4, K0.b_2.E(i5 or 1), i6,
                style as X_2, c, color, modifier, text as String, onTextLayout
            )

            2 -> TextComponentsKt.renderBody(
                i1, i2, i3, i4, K0.b_2.E(i5 or 1), i6,
                style as X_2, c, color, modifier, text as String, onTextLayout
            )

            3 -> TextComponentsKt.renderSubtitle(
                i1, i2, i3, i4, K0.b_2.E(i5 or 1), i6,
                style as X_2, c, color, modifier, text as String, onTextLayout
            )

            4 -> TextComponentsKt.renderOverline(
                i1, i2, i3, i4, K0.b_2.E(i5 or 1), i6,
                style as X_2, c, color, modifier, text as String, onTextLayout
            )

            5 -> TextComponentsKt.renderTitleSmall(
                i1, i2, i3, i4, K0.b_2.E(i5 or 1), i6,
                style as X_2, c, color, modifier, text as String, onTextLayout
            )

            6 -> TextComponentsKt.renderLabelSmall(
                i1, i2, i3, i4, K0.b_2.E(i5 or 1), i6,
                style as X_2, c, color, modifier, text as String, onTextLayout
            )

            7 -> TextComponentsKt.renderTitleLarge(
                i1, i2, i3, i4, K0.b_2.E(i5 or 1), i6,
                style as X_2, c, color, modifier, text as String, onTextLayout
            )

            8 -> TextComponentsKt.renderLabel(
                i1, i2, i3, i4, K0.b_2.E(i5 or 1), i6,
                style as X_2, c, color, modifier, text as String, onTextLayout
            )

            else -> UiHelpers.TextBody(
                text as androidx.compose.ui.text.AnnotatedString,
                modifier,
                color,
                style as TextVariant,
                i1, i2, i3, i4,
                onTextLayout,
                c, K0.b_2.E(i5 or 1), i6
            )
        }
        // changed is never read, and the result is always Unit.
        return Unit
    }
}
