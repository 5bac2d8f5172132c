/*
 * Keeps stepping the row as a coroutine whose g has no exit except suspension. Each pass builds an
 * AnimateScrollCoroutine with distance 1.0 and a fresh FloatRef, then hands it with
 * PreventUserInput to listState.c, using this object as the continuation. When that call suspends,
 * g returns. If g is called again with label 1, the loop starts over.
 */
package lazyrow

import app.actions.c

import Y7.h6_2
import d0.B_2
import e0.m0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import app.actions.A_2

/**
 * Keeps animating the row forward for as long as the coroutine runs.
 */
class AnimateLoopCoroutine(
    private val listState: A_2,
    completion: Le.a_2?
) : Ne.i_2(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun e(completion: Le.a_2, value: Any?): Le.a_2 {
        return AnimateLoopCoroutine(listState, completion)
    }

    override fun g(result: Any?): Any? {
        val suspended = Me.a_2.COROUTINE_SUSPENDED
        if (label != 0 && label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        h6_2.d(result)
        var animateOne: Any?
        do {
            label = 1
            val spec = d0.e_2.k(800, 0, B_2.d, 2)
            val animState = Ref.FloatRef()
            val pre = m0_2.PreventUserInput
            val animLambda = AnimateScrollCoroutine(1.0f, spec, animState, null)
            animateOne = listState.c(pre, animLambda, this)
            // Any other result means the step finished without suspending, so the loop starts the
            // next step at once.
            if (animateOne != Me.a_2.COROUTINE_SUSPENDED) {
                animateOne = Unit
            }
        } while (animateOne != suspended)
        return suspended
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        (e(p2 as Le.a_2, scope) as AnimateLoopCoroutine).g(Unit)
        return Me.a_2.COROUTINE_SUSPENDED
    }
}
