// Stands for androidx.compose.foundation.lazy.LazyItemScope.
package m0

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
