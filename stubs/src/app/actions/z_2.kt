// Stands for LazyListState.scrollToItem's scroll block (R8 class): inside the scroll, the item at index goes to the
// start of the viewport, moved by offset pixels (requestScrollToItem, the served public form of its internal snap).
package app.actions

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

class z_2(private val state: LazyListState, private val index: Int, private val offset: Int, completion: Continuation<Any?>?) :
    Ne.i_2(2, completion), Function2<Any?, Any?, Any?> {
    override fun e(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = z_2(state, index, offset, completion)

    override fun g(result: Any?): Any? {
        Y7.h6_2.d(result)
        state.requestScrollToItem(index, offset)
        return Unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (e(completion as Continuation<Any?>, scope) as z_2).g(Unit)
    }
}
