// Stands for androidx.compose.animation.EnterExitTransitionKt (slideInHorizontally / slideOutHorizontally)
// under a readable name; the offset function arrives as the project's merged one-argument lambda (Int -> Int).
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

object AnimationSpecs {
    @JvmStatic
    fun slideInHorizontally(spec: FiniteAnimationSpec<IntOffset>, initialOffsetX: (Any?) -> Any?): EnterTransition =
        androidx.compose.animation.slideInHorizontally(spec) { initialOffsetX(it) as Int }

    @JvmStatic
    fun slideOutHorizontally(spec: FiniteAnimationSpec<IntOffset>, targetOffsetX: (Any?) -> Any?): ExitTransition =
        androidx.compose.animation.slideOutHorizontally(spec) { targetOffsetX(it) as Int }
}
