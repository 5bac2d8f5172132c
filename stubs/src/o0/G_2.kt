// Stands for androidx.compose.foundation.text.selection.SelectionContainerKt: d(content) = DisableSelection(content)
// with an explicit composer.
package o0

import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object G_2 {
    @JvmStatic
    fun d(content: ComposableLambda?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { DisableSelection { content?.invoke(currentComposer, 0) } }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
