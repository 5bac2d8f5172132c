// Stands for androidx.compose.ui.text.SpanStyle under a readable name.
package text

typealias SpanStyle = androidx.compose.ui.text.SpanStyle
