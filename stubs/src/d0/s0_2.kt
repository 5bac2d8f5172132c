// Stands for androidx.compose.animation.core.SuspendAnimationKt: c(initial, target, spec, block, continuation, mask) =
// animate(initialValue, targetValue, animationSpec = spec, block) called with an explicit continuation (mask 4: the
// initial velocity takes its default, 0).
package d0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object s0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(initial: Float, target: Float, spec: AnimationSpec<Float>, block: Function2<*, *, *>, continuation: Continuation<*>, mask: Int): Any? {
        val run: suspend () -> Unit = { animate(initial, target, 0f, spec, block as (Float, Float) -> Unit) }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
