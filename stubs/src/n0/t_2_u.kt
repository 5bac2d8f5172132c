// Stands for the packed size field `u` of the grid's measured item (n0.t_2, seen as
// androidx.compose.foundation.lazy.grid.LazyGridItemInfo): IntSize packed, width in the upper
// 32 bits, height in the lower 32 bits (app.ui.screens.ContainerMapper.extractAxisSize).
package n0

val androidx.compose.foundation.lazy.grid.LazyGridItemInfo.u: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
