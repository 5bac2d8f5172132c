/*
 * Replays a stored call to either renderPrimaryText or renderSecondaryText when invoked with a
 * composer. Both targets receive the same arguments in the same order.
 */
package text2

import F1.X_2
import K0.o
import W0.q_2
import app.ui.text.LoweredTextComponents as TextComponentsKt

// Recomposition callback for the primary and secondary text composables.
class TextStyleInvoker(
    val modifier: q_2,
    val text: String,
    val x1: Long,
    val x2: Long,
    val i1: Int,
    val x3: Long,
    val i2: Int, val i3: Int, val i4: Int,
    val textStyle: X_2,
    val onTextLayout: Function1<Any?, Unit>,
    val i5: Int, val i6: Int,
    val selector: Int
) : Function2<Any, Any, Any> {

    override fun invoke(composer: Any, changed: Any): Any {
        val c = composer as o
        // Only i5 gets bit 0 set, so 10 becomes 11. Both i5 and i6 then go through K0.b_2.E.
        val i = K0.b_2.E(i5 or 1)
        val iD = K0.b_2.E(i6)
        // Selector 0 picks renderPrimaryText; every other value, negative values included, picks
        // renderSecondaryText.
        when (selector) {
            0 -> TextComponentsKt.renderPrimaryText(
                modifier, text, x1, x2, i1, x3, i2, i3, i4,
                textStyle, onTextLayout, c, i, iD
            )

            else -> TextComponentsKt.renderSecondaryText(
                modifier, text, x1, x2, i1, x3, i2, i3, i4,
                textStyle, onTextLayout, c, i, iD
            )
        }
        return Unit
    }
}
