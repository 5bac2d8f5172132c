// Stands for androidx.compose.foundation.layout.BoxScope under a readable name.
package layout

typealias ContentScope = androidx.compose.foundation.layout.BoxScope
