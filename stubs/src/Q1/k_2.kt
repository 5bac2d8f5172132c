// Stands for androidx.compose.ui.text.style.TextAlign's constructor (internal) called with the raw value:
// k_2(1..6) = Left, Right, Center, Justify, Start, End; any other value Unspecified.
package Q1

import androidx.compose.ui.text.style.TextAlign

fun k_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
