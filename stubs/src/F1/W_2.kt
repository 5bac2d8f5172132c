// Stands for the statics of androidx.compose.ui.text.TextRange: b(range) = TextRange.getCollapsed-impl.
package F1

import androidx.compose.ui.text.TextRange

object W_2 {
    @JvmStatic
    fun b(range: TextRange): Boolean = range.collapsed
}
