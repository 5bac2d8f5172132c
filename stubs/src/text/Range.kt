// Stands for androidx.compose.ui.text.AnnotatedString.Range under a readable name.
package text

typealias Range<T> = androidx.compose.ui.text.AnnotatedString.Range<T>
