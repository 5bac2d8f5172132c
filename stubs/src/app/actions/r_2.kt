// Stands for androidx.compose.foundation.lazy.LazyListLayoutInfo (the lazy list's measure result
// as the layout info it exposes): p = orientation, e() = viewportSize packed as width in the high
// and height in the low 32 bits (IntSize's packed value).
package app.actions

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo

typealias r_2 = LazyListLayoutInfo

val LazyListLayoutInfo.p: Orientation get() = orientation

fun LazyListLayoutInfo.e(): Long = (viewportSize.width.toLong() shl 32) or (viewportSize.height.toLong() and 0xffffffffL)
