// Stands for androidx.compose.ui.draw.ClipKt under a readable name: clip(modifier, shape) = Modifier.clip(shape).
package components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object Clips {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
