// Stands for androidx.compose.foundation.lazy.grid.LazyGridItemScope (the receiver of a grid item's content).
package n0

typealias l_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
