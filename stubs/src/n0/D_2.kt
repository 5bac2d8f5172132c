// Stands for androidx.compose.foundation.lazy.grid.LazyGridState; g() = layoutInfo.
package n0

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState

typealias D_2 = LazyGridState

fun LazyGridState.g(): LazyGridLayoutInfo = layoutInfo

/** The layout info's visible items (field l). */
val LazyGridLayoutInfo.l: List<androidx.compose.foundation.lazy.grid.LazyGridItemInfo> get() = visibleItemsInfo
