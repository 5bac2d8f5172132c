// Stands for androidx.compose.animation.AnimatedContentKt (merged static holder): c(enter, exit) = enter togetherWith exit;
// b = AnimatedContent lowered with its $default mask (targetState, modifier, transitionSpec, contentAlignment, label,
// contentKey, content, composer, changed, defaults); bit i of defaults set = argument i left at its default.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?, label: String,
        contentKey: Function1<*, *>?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun set(i: Int) = defaults and (1 shl i) == 0
        val body: @Composable () -> Unit = {
            AnimatedContent(
                targetState = targetState,
                modifier = if (set(1)) modifier ?: Modifier else Modifier,
                transitionSpec = if (set(2) && transitionSpec != null) transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform
                else ({ (fadeIn() + scaleIn()) togetherWith (fadeOut()) }),
                contentAlignment = if (set(3) && contentAlignment != null) contentAlignment else Alignment.TopStart,
                label = label,
                contentKey = if (set(5) && contentKey != null) contentKey as (Any?) -> Any? else ({ it }),
            ) { state -> m0.invokeLowered(content, currentComposer, this, state) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
