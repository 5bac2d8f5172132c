// Stands for androidx.compose.foundation.lazy.grid.LazyGridItemScope under a readable name.
package sections

typealias SectionItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
