// Members of androidx.compose.ui.text.input.TextFieldValue (K1.y_2) and AnnotatedString called under their
// R8 names: TextFieldValue.a = annotatedString, AnnotatedString.b = text.
package K1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString
val AnnotatedString.b: String get() = text
