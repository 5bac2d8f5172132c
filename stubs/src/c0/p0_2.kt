// Stands for androidx.compose.animation.SharedTransitionScopeKt: b(content) = SharedTransitionScope(content) with an
// explicit composer (content receives the scope and the modifier).
package c0

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object p0_2 {
    @JvmStatic
    fun b(content: ComposableLambda?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { SharedTransitionScope { modifier -> content?.invoke(this, modifier, currentComposer, 0) } }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
