/*
 * Runs one scroll animation from 0 to distance times 58, so a distance of 1.0 ends at 58. e makes
 * a fresh instance with the same values and keeps the invoke argument in scope. g casts that scope
 * to ScrollScope and passes it, with previousValue, into the Oc.c_2 callback given to s0_2.c.
 * Label 0 starts the call, and label 1 only returns Unit.
 */
package lazyrow

import Y7.h6_2
import d0.m_2
import d0.s0_2
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/**
 * Animates a scroll over [distance] steps of 58 pixels.
 */
class AnimateScrollCoroutine(
    private val distance: Float,
    private val animationSpec: m_2,
    private val previousValue: Ref.FloatRef,
    completion: Le.a_2?
) : Ne.i_2(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    var scope: Any? = null

    override fun e(completion: Le.a_2, value: Any?): Le.a_2 {
        val animScroll = AnimateScrollCoroutine(distance, animationSpec, previousValue, completion)
        animScroll.scope = value
        return animScroll
    }

    override fun g(result: Any?): Any? {
        val suspended = Me.a_2.COROUTINE_SUSPENDED
        if (label == 0) {
            h6_2.d(result)
            val g0 = scope as ScrollScope
            val distancePx = distance * 58F
            val animationLambda = Oc.c_2(2, previousValue, g0)

            label = 1
            // label is already 1 here, so if s0_2.c suspends, the next call to g takes the resume
            // branch instead of starting a second animation.
            if (s0_2.c(0f, distancePx, animationSpec, animationLambda, this, 4) == suspended) {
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
        val g0 = p1 as ScrollScope
        return (e(p2 as Le.a_2, g0) as AnimateScrollCoroutine).g(Unit)
    }
}
