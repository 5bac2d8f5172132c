// Stands for androidx.compose.ui.focus.FocusManager.
package b1

typealias j = androidx.compose.ui.focus.FocusManager
