package app.actions

import androidx.compose.foundation.lazy.LazyListState as MeasureState
import kotlin.jvm.internal.Lambda

class SizePairLambda(n: Int) : Lambda<Any?>(n), Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField
        val instance = SizePairLambda(2)
    }

    /**
     * Only the second argument is read (a lazy list's state, as its saver keeps it). The result holds
     * the first visible item's index, then its scroll offset.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p2 as MeasureState
        val integers = arrayOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
        return listOf(*integers)
    }
}
