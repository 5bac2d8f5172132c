// Stands for androidx.compose.foundation.layout.RowScope (the scope of a top app bar's slots) under a readable name.
package layout

typealias AppBarScope = androidx.compose.foundation.layout.RowScope
