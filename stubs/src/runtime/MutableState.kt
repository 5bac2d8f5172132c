// Stands for androidx.compose.runtime.MutableState under a readable name.
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
