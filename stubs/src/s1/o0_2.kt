// Stands for androidx.compose.ui.layout.LookaheadScopeKt: a(content) = LookaheadScope(content) with an explicit
// composer (content receives the scope).
package s1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.LookaheadScope

object o0_2 {
    @JvmStatic
    fun a(content: ComposableLambda?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { LookaheadScope { content?.invoke(this, currentComposer, 0) } }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
