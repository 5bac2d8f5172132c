// Stands for androidx.compose.ui.text.TextLayoutResult under a readable name.
package text

typealias TextLayoutResult = androidx.compose.ui.text.TextLayoutResult
