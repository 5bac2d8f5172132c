// Stands for the statics of androidx.compose.ui.text.TextRange: b(range) = TextRange.getCollapsed-impl,
// e(range) = getMin-impl, d(range) = getMax-impl.
package F1

import androidx.compose.ui.text.TextRange

object W_2 {
    @JvmStatic
    fun b(range: TextRange): Boolean = range.collapsed

    @JvmStatic
    fun e(range: TextRange): Int = range.min

    @JvmStatic
    fun d(range: TextRange): Int = range.max
}
