// Stands for androidx.compose.ui.focus.FocusRequester.
package b1

typealias r_2 = androidx.compose.ui.focus.FocusRequester
