// Stands for androidx.compose.animation.EnterExitTransitionKt (the merged static holder):
// f = slideInHorizontally(initialOffsetX), h = slideOutHorizontally(targetOffsetX), default animation spec.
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
}
