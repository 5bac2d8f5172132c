// Stands for androidx.compose.foundation.layout.SizeKt (R8-merged): c = fillMaxWidth (the field c is
// the whole-width modifier), d = height, n = size, j = width, b = fillMaxSize, q = wrapContentHeight,
// r = wrapContentSize, f/e = heightIn, a = defaultMinSize, m = padding(start, top, end).
// Sizes are Dp values or numbers of dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun d(modifier: Modifier, height: Any): Modifier = modifier.height(dpOf(height))
    @JvmStatic fun n(modifier: Modifier, size: Any): Modifier = modifier.size(dpOf(size))
    @JvmStatic fun j(modifier: Modifier, width: Any): Modifier = modifier.width(dpOf(width))

    /** wrapContentHeight(align, unbounded) with the defaults marked in mask (1 = align, 2 = unbounded). */
    @JvmStatic
    fun q(modifier: Modifier, align: Alignment.Vertical?, mask: Int): Modifier =
        modifier.wrapContentHeight(align ?: Alignment.CenterVertically)

    @JvmStatic fun r(modifier: Modifier): Modifier = modifier.wrapContentSize()

    /** heightIn(min, max) with the defaults marked in mask (1 = min, 2 = max). */
    @JvmStatic
    fun f(modifier: Modifier, min: Any, max: Any, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 != 0) Dp.Unspecified else dpOf(min),
        if (mask and 2 != 0) Dp.Unspecified else dpOf(max),
    )

    @JvmStatic fun e(modifier: Modifier, min: Any, max: Any): Modifier = modifier.heightIn(dpOf(min), dpOf(max))

    @JvmStatic fun a(modifier: Modifier, minWidth: Any, minHeight: Any): Modifier =
        modifier.defaultMinSize(dpOf(minWidth), dpOf(minHeight))

    /** padding(start, top, end) with bottom left at 0 (mask 10 marks top and bottom as defaults). */
    @JvmStatic
    fun m(modifier: Modifier, start: Any, top: Any, end: Any, mask: Int): Modifier =
        modifier.padding(start = dpOf(start), top = dpOf(top), end = dpOf(end))

    private fun dpOf(v: Any?): Dp = when (v) { is Dp -> v; is Number -> Dp(v.toFloat()); else -> Dp.Unspecified }
}
