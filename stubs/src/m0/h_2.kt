// Stands for androidx.compose.foundation.lazy.LazyListScope.
package m0

typealias h_2 = androidx.compose.foundation.lazy.LazyListScope
