// Stands for androidx.compose.ui.text.TextStyle.
package F1

typealias X_2 = androidx.compose.ui.text.TextStyle
