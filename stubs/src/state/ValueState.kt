// Stands for androidx.compose.runtime.State<Boolean> (the font-load state).
package state

typealias ValueState = androidx.compose.runtime.State<Boolean>
