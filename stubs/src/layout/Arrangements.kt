// Stands for androidx.compose.foundation.layout.Arrangement under a readable name: its arrangements, spacedBy a Dp or a number of dp.
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmStatic fun spacedBy(space: Any): Arrangement.HorizontalOrVertical = k0.n.g(space)
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val end: Arrangement.Horizontal = Arrangement.End
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val bottom: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val horizontal: Arrangement.Horizontal = Arrangement.Start
}
