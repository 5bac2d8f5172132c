// Stands for androidx.compose.ui.text.input.TransformedText.
package K1

typealias F_2 = androidx.compose.ui.text.input.TransformedText
