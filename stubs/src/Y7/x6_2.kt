// Stands for androidx.compose.ui.draw.AlphaKt: a(modifier, alpha) = Modifier.alpha.
package Y7

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object x6_2 {
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
