// Stands for androidx.compose.ui.text.AnnotatedString (the text text2.TextCallbackInvoker's fallback branch passes on).
package F1

typealias g_2 = androidx.compose.ui.text.AnnotatedString
