// Stands for androidx.compose.ui.draw.ClipKt under a readable name (the lowered cards in app.ui2 name
// it without an import): clip(modifier, shape).
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ModifierClips {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
