/*
 * Makes one listState.c call as a two-state coroutine. Label 0 computes i and calls with
 * m0_2.Default and a z_2 built from listState, 0 and i. Label 1 is the resume and returns Unit.
 */
package lazyrow

import app.actions.c
import app.actions.d

import Y7.h6_2
import e0.m0_2
import kotlinx.coroutines.CoroutineScope
import app.actions.A_2
import app.actions.z_2

const val S = 58F

class ScrollToEndCoroutine(
    private val listState: A_2,
    private val fraction: Float,
    completion: Le.a_2?
) : Ne.i_2(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun e(completion: Le.a_2, value: Any?): Le.a_2 {
        return ScrollToEndCoroutine(listState, fraction, completion)
    }

    override fun g(result: Any?): Any? {
        val suspended = Me.a_2.COROUTINE_SUSPENDED
        if (label == 0) {
            h6_2.d(result)
            // S times fraction is truncated to Int and subtracted, and the result is clamped at 0.
            // With fraction 0.5 the offset is 29, so 100 gives 71 and 20 gives 0.
            val i = maxOf(0, listState.d.c.h() - (S * fraction).toInt())
            label = 1
            val outcome = listState.c(m0_2.Default, z_2(listState, 0, i, null), this)
            if (outcome == suspended) {
                return suspended
            }
        } else if (label == 1) {
            h6_2.d(result)
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (e(p2 as Le.a_2, scope) as ScrollToEndCoroutine).g(Unit)
    }
}
