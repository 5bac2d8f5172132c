// Stands for androidx.compose.foundation.lazy.grid.LazyGridItemInfo.
package n0

typealias i_2 = androidx.compose.foundation.lazy.grid.LazyGridItemInfo
