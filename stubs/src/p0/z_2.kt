// Stands for androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo: e = orientation, e() = viewportSize
// packed as IntSize packs it (width high, height low).
package p0

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo

typealias z_2 = LazyGridLayoutInfo

val LazyGridLayoutInfo.e get() = orientation

fun LazyGridLayoutInfo.e(): Long = (viewportSize.width.toLong() shl 32) or (viewportSize.height.toLong() and 0xffffffffL)
