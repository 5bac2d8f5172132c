// Stands for androidx.compose.foundation.lazy.LazyItemScope under a readable name.
package lists

typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
