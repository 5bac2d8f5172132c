// Stands for androidx.compose.ui.layout.ContentScale.Companion, its fields in declaration order:
// a Crop, b Fit, c FillHeight, d FillWidth, e Inside, f None, g FillBounds.
package s1

import androidx.compose.ui.layout.ContentScale

object p_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val c: ContentScale = ContentScale.FillHeight
    @JvmField val d: ContentScale = ContentScale.FillWidth
    @JvmField val e: ContentScale = ContentScale.Inside
    @JvmField val f: ContentScale = ContentScale.None
    @JvmField val g: ContentScale = ContentScale.FillBounds
}
