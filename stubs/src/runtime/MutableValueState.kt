// Stands for androidx.compose.runtime.MutableState (of any value) under a readable name.
package runtime

typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
