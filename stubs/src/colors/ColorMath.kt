// Stands for androidx.compose.ui.graphics.Color.copy under a readable name, for Java callers holding the packed
// colour: withAlpha(alpha, color) = color.copy(alpha = alpha).
package colors

import androidx.compose.ui.graphics.Color

object ColorMath {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
