// Stands for androidx.compose.foundation.layout.PaddingValues under a readable name.
package layout

typealias InnerPadding = androidx.compose.foundation.layout.PaddingValues
