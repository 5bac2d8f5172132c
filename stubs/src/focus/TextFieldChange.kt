// Stands for androidx.compose.ui.focus.FocusState (what onFocusChanged hands a text field's input) under readable
// names.
package focus

typealias TextFieldChange = androidx.compose.ui.focus.FocusState
typealias TextFieldValueChange = androidx.compose.ui.focus.FocusState
