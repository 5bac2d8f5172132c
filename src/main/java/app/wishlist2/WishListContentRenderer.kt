/*
 * Multi-purpose function object whose variant chooses a drawing or list role. Variants 0 and 3 run
 * in a cache draw scope and register a new instance of this class, set to variant 2 or 1, as the
 * per-frame content drawer. Those inner variants draw the content and tint it with a gradient
 * built from the stored colours. Any other variant fills a lazy list with one text per value.
 */
package app.wishlist2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.brushes.gradientBrush

class WishListContentRenderer(
    private val variant: Int,
    private val values: List<Any?>
) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any {
        when (variant) {
            0 -> {
                // Text gradient: draws the content, then tints it with variant 2.
                val cacheScope = p1 as CacheDrawScope
                // Returns the draw result from onDrawWithContent, so the caller gets the cached
                // drawing rather than Unit.
                return cacheScope.onDrawWithContent(
                    WishListContentRenderer(2, values) as ContentDrawScope.() -> Unit
                )
            }
            1 -> {
                val drawScope = p1 as ContentDrawScope
                drawScope.drawContent()
                // With no centre or radius given, the radial gradient uses the defaults of the
                // drawing area. SrcAtop paints the colours only over existing content pixels.
                drawScope.drawRect(Brush.radialGradient(values as List<Color>), blendMode = BlendMode.SrcAtop)
                return Unit
            }
            2 -> {
                val drawScope = p1 as ContentDrawScope
                drawScope.drawContent()
                // The colour list is cast unchecked, so non-Color values here fail only when the
                // brush reads them.
                drawScope.drawRect(gradientBrush(values as List<Color>), blendMode = BlendMode.SrcAtop)
                return Unit
            }
            3 -> {
                // Heart gradient: draws the content, then tints it with variant 1.
                val cacheScope = p1 as CacheDrawScope
                return cacheScope.onDrawWithContent(
                    WishListContentRenderer(1, values) as ContentDrawScope.() -> Unit
                )
            }
            else -> {
                val lazyColumn = p1 as LazyListScope
                // Each value, including null, is shown through its toString.
                lazyColumn.items(values) { item -> Text(text = item.toString()) }
                return Unit
            }
        }
    }
}
