// Stands for androidx.compose.ui.window.PopupProperties; A_2(flags) is its lowered flags constructor.
// Bit 0 of the flags is focusable (a focusable popup takes back presses and outside clicks to
// dismiss); the other bits are left at the library defaults.
package V1

import androidx.compose.ui.window.PopupProperties

typealias A_2 = PopupProperties

fun A_2(flags: Int): PopupProperties = PopupProperties(focusable = flags and 1 != 0)
