// Stands for androidx.compose.material3.TextFieldColors; d = errorTextColor, k = textSelectionColors
// (its constructor's 4th and 11th values).
@file:JvmName("L4_2Fields")
package D0

import androidx.compose.material3.TextFieldColors

typealias L4_2 = TextFieldColors

val TextFieldColors.d get() = errorTextColor
val TextFieldColors.k get() = textSelectionColors
