// Stands for androidx.compose.foundation.layout PaddingKt + OffsetKt + IntrinsicKt + AspectRatioKt
// (R8-merged): o/n/m/q/l = padding, a/c = PaddingValues, d = aspectRatio, s/g = height/width
// (IntrinsicSize), j/k = offset. Sizes are Dp values or numbers of dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    /** padding(horizontal, vertical); the lowered call passes 0 for a defaulted side. */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Any, vertical: Any, mask: Int): Modifier =
        modifier.padding(horizontal = dpOf(horizontal), vertical = dpOf(vertical))

    @JvmStatic
    fun n(modifier: Modifier, horizontal: Any, vertical: Any): Modifier =
        modifier.padding(horizontal = dpOf(horizontal), vertical = dpOf(vertical))

    @JvmStatic
    fun m(modifier: Modifier, all: Any): Modifier = modifier.padding(dpOf(all))

    /** padding(start, top, end, bottom); the lowered call passes 0 for a defaulted side. */
    @JvmStatic
    fun q(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier =
        modifier.padding(start = dpOf(start), top = dpOf(top), end = dpOf(end), bottom = dpOf(bottom))

    @JvmStatic
    fun l(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic
    fun a(horizontal: Any, vertical: Any, mask: Int): PaddingValues =
        PaddingValues(horizontal = dpOf(horizontal), vertical = dpOf(vertical))

    @JvmStatic
    fun c(start: Any, top: Any, end: Any, bottom: Any, mask: Int): PaddingValues =
        PaddingValues(start = dpOf(start), top = dpOf(top), end = dpOf(end), bottom = dpOf(bottom))

    @JvmStatic
    fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic
    fun s(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)

    @JvmStatic
    fun g(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.width(intrinsicSize)

    @JvmStatic
    fun j(modifier: Modifier, x: Any, y: Any): Modifier = modifier.offset(dpOf(x), dpOf(y))

    @JvmStatic
    fun k(modifier: Modifier, x: Any, y: Any, mask: Int): Modifier = modifier.offset(dpOf(x), dpOf(y))

    private fun dpOf(v: Any?): Dp = when (v) { is Dp -> v; is Number -> Dp(v.toFloat()); else -> Dp.Unspecified }
}
