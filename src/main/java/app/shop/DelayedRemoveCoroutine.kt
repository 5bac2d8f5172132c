/*
 * After the 500 ms wait, writes the captured query into outer.queryState through k. The label
 * field drives a two-state machine: g starts at 0, moves to 1 before the wait, and a resumed call
 * re-enters g at 1 and goes on to the write.
 */
package app.shop

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedRemoveCoroutine(
    @JvmField val outer: SearchViewModel,
    @JvmField val query: String,
    completion: Le.a_2?
) : Ne.i_2(2, completion), (Any?, Any?) -> Any? {
    @JvmField var label: Int = 0

    override fun e(completion: Le.a_2, value: Any?): Le.a_2 {
        return DelayedRemoveCoroutine(outer, query, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as kotlinx.coroutines.CoroutineScope
        return (this.e(p2 as Le.a_2, scope) as DelayedRemoveCoroutine).g(Unit)
    }

    override fun g(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Y7.h6_2.d(result)
        } else {
            Y7.h6_2.d(result)
            // Set before the wait so that a resume skips it; any label other than 0 or 1 throws.
            this.label = 1
            // Wait 500 ms before publishing the query.
            if (ef.A_2.l(500L, this) == suspended) {
                return suspended
            }
        }

        outer.queryState.k(query)
        return Unit
    }
}
