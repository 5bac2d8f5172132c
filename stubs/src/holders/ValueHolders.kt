// Stand for androidx.compose.runtime.MutableState / State under readable names.
package holders

typealias MutableValueHolder<T> = androidx.compose.runtime.MutableState<T>

typealias ValueHolder<T> = androidx.compose.runtime.State<T>
