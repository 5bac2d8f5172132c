// Stands for androidx.compose.ui.text.input.TextFieldValue; y_2(text, mask, selection) is its lowered
// constructor call (selection is a packed TextRange: start in the high 32 bits, end in the low ones).
package K1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias y_2 = TextFieldValue

fun y_2(text: String, @Suppress("UNUSED_PARAMETER") mask: Int, selection: Long): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
