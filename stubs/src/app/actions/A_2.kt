// Stands for androidx.compose.foundation.lazy.LazyListState: c(priority, block, continuation) = scroll(priority, block)
// called with an explicit continuation; d.c.h() = the first visible item's scroll offset (its internal scroll
// position's offset state).
package app.actions

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias A_2 = LazyListState

@Suppress("UNCHECKED_CAST")
fun LazyListState.c(priority: MutatePriority, block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
    val run: suspend () -> Unit = { scroll(priority, block as suspend ScrollScope.() -> Unit) }
    return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The list's scroll position (d) and its offset (c, read with h()). */
class ListScrollPosition(private val state: LazyListState) {
    val c: ListScrollPosition get() = this
    fun h(): Int = state.firstVisibleItemScrollOffset
}

val LazyListState.d: ListScrollPosition get() = ListScrollPosition(this)
