/*
 * Layout modifier that measures its child with constraints rebuilt by R1.a_2.a using
 * Int.MAX_VALUE. It then reports a height of min(placeable.b, g(constraints)); for example,
 * content 500 under a bound of 300 reports 300. Placement is handed to D0.f_2 together with this
 * modifier, the placeable and that height.
 */
package app.editor

import R1.a
import R1.g
import s1.a
import s1.b
import s1.d

data class VerticalScrollModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: androidx.compose.ui.text.input.TransformedText,
    val textLayoutResultProvider: () -> Any?
) : s1.C_2 {
    override fun d(scope: s1.X_2, measurable: s1.U_2, constraints: Long): s1.W_2 {
        val placeable = measurable.d(R1.a_2.a(constraints, 0, 0, 0, Int.MAX_VALUE, 7))
        val c = placeable.b
        val d = Math.min(c, R1.a_2.g(constraints))
        return s1.X_2.o(scope, placeable.a, d, D0.f_2(scope, this, placeable, d, 5))
    }

    /**
     * The label in the text differs from the class name, so searches of logs should use
     * "VerticalScrollLayoutModifier".
     */
    override fun toString(): String {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset +
            ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ")"
    }
}
