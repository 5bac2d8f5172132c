// Stands for androidx.compose.ui.text.AnnotatedString under a readable name.
package text

typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
