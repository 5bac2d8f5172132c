// Stands for androidx.compose.foundation.lazy.LazyListScope under a readable name.
package lazylist

typealias LazyListScopeHolder = androidx.compose.foundation.lazy.LazyListScope
