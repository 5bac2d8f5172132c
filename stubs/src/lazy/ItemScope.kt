// Stands for androidx.compose.foundation.lazy.LazyItemScope under a readable name.
package lazy

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
