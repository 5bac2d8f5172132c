package lazyrow

import app.actions.A_2

/** Where the row's items are rotated: the first visible item (read in a derived state). */
class SplitIndexCalculation(private val listState: A_2) : () -> Int {
    override fun invoke(): Int = listState.firstVisibleItemIndex
}
