// Stands for androidx.compose.runtime.State / MutableState of an untyped value under readable names.
package runtime

typealias StateValue = androidx.compose.runtime.State<Any?>
typealias MutableStateValue = androidx.compose.runtime.MutableState<Any?>
