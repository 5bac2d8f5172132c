// Stand-in: an R8-merged material3 holder whose b(content) is a content-only composable that restarts through
// app.lambdas.ComponentDispatchLambda kind 0 (which one is nowhere shown: none of material3's public composables
// takes only content); a is the static field read for class initialisation. b draws the content.
package D0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object m_2 {
    @JvmField val a: Any = this

    @JvmStatic
    fun b(content: ComposableLambda?, composer: Composer, changed: Int) {
        content?.invoke(composer, changed and 1)
    }
}
