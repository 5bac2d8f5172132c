// Stands for androidx.compose.animation.EnterExitTransitionKt (slideInHorizontally / slideOutHorizontally)
// under a readable name; the offset function arrives as the project's merged one-argument lambda (Int -> Int).
// defaultSpec / defaultChangeSpec / defaultColorSpec: the springs enter/exit transitions fall back to for alpha and
// scale, size changes and slides.
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object AnimationSpecs {
    @JvmField val defaultSpec: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)
    @JvmField val defaultChangeSpec: FiniteAnimationSpec<IntSize> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)
    @JvmField val defaultColorSpec: FiniteAnimationSpec<IntOffset> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)

    @JvmStatic
    fun slideInHorizontally(spec: FiniteAnimationSpec<IntOffset>, initialOffsetX: (Any?) -> Any?): EnterTransition =
        androidx.compose.animation.slideInHorizontally(spec) { initialOffsetX(it) as Int }

    @JvmStatic
    fun slideOutHorizontally(spec: FiniteAnimationSpec<IntOffset>, targetOffsetX: (Any?) -> Any?): ExitTransition =
        androidx.compose.animation.slideOutHorizontally(spec) { targetOffsetX(it) as Int }
}
