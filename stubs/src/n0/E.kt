// Stands for androidx.compose.foundation.lazy.grid.LazyGridStateKt: a(composer) = rememberLazyGridState().
package n0

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object E {
    @JvmStatic
    fun a(composer: Composer): LazyGridState {
        // Always starts at item 0 and offset 0; rememberLazyGridState takes both as arguments.
        val body: @Composable () -> LazyGridState = { rememberLazyGridState() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> LazyGridState).invoke(composer, 0)
    }
}
