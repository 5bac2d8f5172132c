// Helper for the stubs of this folder: runs a @Composable body under an explicit Composer, as the lowered code does.
package material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal fun runComposable(composer: Composer, body: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Suppress("UNCHECKED_CAST")
internal fun composableOf(content: Any): @Composable () -> Unit = content as @Composable () -> Unit
