// Stands for androidx.compose.foundation.lazy.grid.LazyGridItemScope under a readable name.
package grids

typealias LazyGridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
