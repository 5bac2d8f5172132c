// Stands for androidx.compose.ui.text.input.TextFieldValue's selection under its R8 name: TextFieldValue.b = selection.
package K1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.b: TextRange get() = selection
