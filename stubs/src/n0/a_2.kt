// Stands for androidx.compose.foundation.lazy.grid.GridCells.Fixed (a_2(count)).
package n0

typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
