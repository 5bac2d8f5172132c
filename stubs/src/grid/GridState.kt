// Stands for androidx.compose.foundation.lazy.grid.LazyGridState as actions/CallbackRunner reads it: layout =
// layoutInfo, items = visibleItemsInfo, columns = totalItemsCount, DrawNode = LazyGridItemInfo, Q() = lastOrNull().
package grid

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState

typealias GridState = LazyGridState
typealias DrawNode = LazyGridItemInfo

val LazyGridState.layout: LazyGridLayoutInfo get() = layoutInfo
val LazyGridLayoutInfo.items: List<LazyGridItemInfo> get() = visibleItemsInfo
val LazyGridLayoutInfo.columns: Int get() = totalItemsCount

fun <T> List<T>.Q(): T? = lastOrNull()
