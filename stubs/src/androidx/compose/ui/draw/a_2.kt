// Stands for androidx.compose.ui.draw.DrawModifierKt (merged): b(m, block) = drawWithCache(block),
// c(m, block) = drawWithContent(block).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, block: Any): Modifier = modifier.drawWithCache(block as CacheDrawScope.() -> DrawResult)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, block: Any): Modifier = modifier.drawWithContent(block as ContentDrawScope.() -> Unit)
}
