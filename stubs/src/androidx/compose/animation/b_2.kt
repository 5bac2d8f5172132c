// Stands for androidx.compose.animation.AnimatedVisibilityKt: c = AnimatedVisibility(visible, modifier, enter, exit,
// label, content) lowered with its $default mask (bit 2 = enter, bit 3 = exit left at their defaults).
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String, content: Any,
          composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(visible, modifier ?: Modifier, enter ?: (fadeIn() + expandIn()), exit ?: (shrinkOut() + fadeOut()), label) {
                // a ComposableLambda is every FunctionN at once, which a cast's arity check refuses: it is called as one
                (content as? ComposableLambda ?: content as (Any?, Composer, Int) -> Any?).invoke(this, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
