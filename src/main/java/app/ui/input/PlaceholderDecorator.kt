/*
 * Wraps a text field's inner content: while the y_2 held in text has empty text, it first draws
 * placeholder in placeholderColor, then it invokes innerTextField in every case.
 */
package app.ui.input

import K0.*

import D0.Z4_2
import K0.Z_2
import K0.o
import K1.y_2
import K1.a
import K1.b
import J1.h
import Y7.C0_2

/**
 * Decorates the inner text field with a placeholder shown while the text is empty.
 */
class PlaceholderDecorator(
    @JvmField val placeholder: String,
    @JvmField val placeholderColor: Long,
    @JvmField val text: Z_2<Any?>
) : Function3<Function2<o, Int, Unit>, o, Int, Unit> {

    override fun invoke(innerTextField: Function2<o, Int, Unit>, composer: o, changed: Int) {
        // When changed has no bits under mask 0xe, composer.j(innerTextField) adds 4 if true or 2
        // otherwise.
        val flags = if ((changed and 0xe) == 0) changed or (if (composer.j(innerTextField)) 4 else 2) else changed
        // Only when the flags give 18 under mask 0x5b and composer.y() is true does the
        // composer.O() path run, and then nothing is drawn.
        if ((flags and 0x5b) == 18 && composer.y()) {
            composer.O()
        } else {
            composer.U(1179551459)
            // This checks length, not trimmed length, so a single space already hides the
            // placeholder.
            if ((text.value as y_2).a.b.length == 0) {
                val fontSize = C0_2.d(16)
                val lineHeight = C0_2.d(24)
                val fontWeight = androidx.compose.ui.text.font.FontWeight.h
                Z4_2.b(
                    placeholder,
                    null,
                    placeholderColor,
                    fontSize,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    6,
                    130002
                )
            }
            composer.q(false)
            // Only the bits under 0xe are passed on, and the call runs whether or not the
            // placeholder was drawn.
            innerTextField.invoke(composer, flags and 0xe)
        }
    }
}
