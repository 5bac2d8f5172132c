// Stands for androidx.compose.ui.draw.ClipKt: c(modifier, shape) = clip.
package Y7

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object y6_2 {
    @JvmStatic
    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
