// Stands for androidx.compose.foundation.lazy.LazyItemScope under a readable name.
package lists

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
