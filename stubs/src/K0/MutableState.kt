// Stands for androidx.compose.runtime.MutableState under a readable name.
package K0

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
