// Stands for androidx.compose.ui.text.TextRangeKt.TextRange(start, end) in its lowered form: the packed
// TextRange value (start in the high 32 bits, end in the low ones), as K1.y_2 unpacks it.
// j(style, layoutDirection) = TextStyleKt.resolveDefaults.
package F1

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

object u_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    fun j(style: TextStyle, layoutDirection: LayoutDirection): TextStyle = resolveDefaults(style, layoutDirection)
}
