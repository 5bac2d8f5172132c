// Stands for androidx.compose.material3.ScaffoldKt.Scaffold under a readable name, lowered: scaffold(modifier, topBar,
// bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets,
// content, composer, changed, defaults); the slots are composable lambdas, content takes the PaddingValues.
package material

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Scaffolds {
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        val empty: @Composable () -> Unit = {}
        @Suppress("UNCHECKED_CAST")
        val body: @Composable (PaddingValues) -> Unit = { m0.invokeLowered(content, currentComposer, it) }
        runComposable(composer) {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = topBar?.let { composableOf(it) } ?: empty,
                bottomBar = bottomBar?.let { composableOf(it) } ?: empty,
                snackbarHost = snackbarHost?.let { composableOf(it) } ?: empty,
                floatingActionButton = floatingActionButton?.let { composableOf(it) } ?: empty,
                content = body,
            )
        }
    }
}
