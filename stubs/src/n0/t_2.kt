// Stands for the grid's measured item (internal LazyGridMeasuredItem), seen through its public face
// androidx.compose.foundation.lazy.grid.LazyGridItemInfo; `a` = index.
package n0

typealias t_2 = androidx.compose.foundation.lazy.grid.LazyGridItemInfo

val androidx.compose.foundation.lazy.grid.LazyGridItemInfo.a: Int get() = index
