/*
 * Replays one renderStyledText call from stored arguments when invoked with a composer, adjusting
 * only i5 and i6 first.
 */
package text2

import F1.X_2
import K0.o
import W0.q_2
import app.ui.text.LoweredTextComponents as TextComponentsKt

// Recomposition callback for the styled text composable.
class FontWeightInvoker(
    val modifier: q_2,
    val text: String,
    val x1: Long,
    val x2: Long,
    val i1: Int,
    val x3: Long,
    val i2: Int,
    val fontWeight: androidx.compose.ui.text.font.FontWeight,
    val i3: Int, val i4: Int,
    val textStyle: X_2,
    val onTextLayout: Function1<Any?, Unit>,
    val i5: Int, val i6: Int
) : Function2<Any, Any, Any> {
    override fun invoke(composer: Any, changed: Any): Any {
        val c = composer as o
        // i5 gets bit 0 set before K0.b_2.E, so 4 becomes 5. By contrast, i6 goes through K0.b_2.E
        // without that step.
        val i = K0.b_2.E(i5 or 1)
        val iD = K0.b_2.E(i6)
        // The composer goes in after onTextLayout, ahead of the two adjusted ints. The changed
        // argument is ignored.
        TextComponentsKt.renderStyledText(
            modifier, text, x1, x2, i1, x3, i2, fontWeight, i3, i4,
            textStyle, onTextLayout, c, i, iD
        )
        return Unit
    }
}
