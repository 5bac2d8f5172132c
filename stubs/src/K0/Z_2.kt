// Stands for androidx.compose.runtime.MutableState.
package K0

typealias Z_2<T> = androidx.compose.runtime.MutableState<T>
