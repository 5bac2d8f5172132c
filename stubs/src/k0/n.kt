// Stands for androidx.compose.foundation.layout.Arrangement: a = Start, b = End, c = Top, d = Bottom,
// e = Center, g(space) = spacedBy.
package k0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object n {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** spacedBy(space); space is a Dp or a number of dp. */
    @JvmStatic
    fun g(space: Any): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dpOf(space))

    private fun dpOf(v: Any?): Dp = when (v) { is Dp -> v; is Number -> Dp(v.toFloat()); else -> Dp.Unspecified }
}
