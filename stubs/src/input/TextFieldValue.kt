// Stands for androidx.compose.ui.text.input.TextFieldValue under a readable package.
package input

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
