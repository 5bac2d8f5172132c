// Stands for androidx.compose.animation.EnterExitTransitionKt (the merged static holder):
// e/g = slideIn/OutHorizontally(spec, offset), f/h = the same with the default spec.
// f = slideInHorizontally(initialOffsetX), h = slideOutHorizontally(targetOffsetX), default animation spec.
// d(spec, expandFrom, mask) = expandIn(spec, expandFrom) (mask 4 and 8: clip and initial size take their defaults).
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

@Suppress("UNCHECKED_CAST")
object I_2 {
    /** The offset function gets the full width and answers the start offset (an Int). */
    @JvmStatic
    fun f(initialOffsetX: Function1<*, *>): EnterTransition =
        slideInHorizontally(initialOffsetX = { (initialOffsetX as (Int) -> Any?)(it) as Int })

    @JvmStatic
    fun h(targetOffsetX: Function1<*, *>): ExitTransition =
        slideOutHorizontally(targetOffsetX = { (targetOffsetX as (Int) -> Any?)(it) as Int })

    /** slideInHorizontally with its animation spec (e) and slideOutHorizontally with its spec (g). */
    @JvmStatic
    fun e(spec: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>, initialOffsetX: Function1<*, *>): EnterTransition =
        slideInHorizontally(spec) { (initialOffsetX as (Int) -> Any?)(it) as Int }

    @JvmStatic
    fun g(spec: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>, targetOffsetX: Function1<*, *>): ExitTransition =
        slideOutHorizontally(spec) { (targetOffsetX as (Int) -> Any?)(it) as Int }

    @JvmStatic
    fun d(spec: androidx.compose.animation.core.FiniteAnimationSpec<*>, expandFrom: androidx.compose.ui.Alignment, mask: Int): EnterTransition =
        androidx.compose.animation.expandIn(spec as androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>, expandFrom)
}
