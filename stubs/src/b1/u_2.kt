// Stands for androidx.compose.ui.focus.FocusState.
package b1

typealias u_2 = androidx.compose.ui.focus.FocusState
