// Stands for androidx.compose.ui.focus.FocusDirection (short name l_2): l_2(n, marker) boxes direction n
// (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit); r_2.a(direction) = FocusRequester.requestFocus.
package b1

import androidx.compose.ui.focus.FocusDirection

typealias l_2 = FocusDirection

@Suppress("UNUSED_PARAMETER")
fun l_2(value: Int, marker: Int): FocusDirection = when (value) {
    1 -> FocusDirection.Next
    2 -> FocusDirection.Previous
    3 -> FocusDirection.Left
    4 -> FocusDirection.Right
    5 -> FocusDirection.Up
    6 -> FocusDirection.Down
    8 -> FocusDirection.Exit
    else -> FocusDirection.Enter
}

fun r_2.a(direction: FocusDirection): Boolean = requestFocus(direction)
