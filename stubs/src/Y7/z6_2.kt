// Stands for androidx.compose.ui.draw.RotateKt (beside AlphaKt x6_2 and ClipKt y6_2): e(modifier, degrees) = rotate.
package Y7

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

object z6_2 {
    @JvmStatic
    fun e(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
