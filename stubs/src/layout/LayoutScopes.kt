// Stands for androidx.compose.foundation.layout ColumnScope, RowScope, PaddingValues and IntrinsicSize under
// readable names.
package layout

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias IntrinsicSize = androidx.compose.foundation.layout.IntrinsicSize
