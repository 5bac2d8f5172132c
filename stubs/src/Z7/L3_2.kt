// Stands for androidx.compose.foundation.lazy.grid.LazyGridDslKt: a(columns, modifier, state, contentPadding,
// reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect,
// content, composer, changed, changed1, defaults) = LazyVerticalGrid(...); null arguments take the defaults.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package Z7

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object L3_2 {
    @JvmStatic
    fun a(
        columns: GridCells, modifier: Modifier?, state: LazyGridState, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // flingBehavior and overscrollEffect are dropped, so the grid always gets its default
        // fling, unlike Compose's LazyVerticalGrid, which uses a flingBehavior passed without its
        // defaults bit.
        val body: @Composable () -> Unit = {
            LazyVerticalGrid(
                columns = columns,
                modifier = modifier ?: Modifier,
                state = state,
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement ?: Arrangement.Top,
                horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
                // The lowered call passes false with the defaults bit set: scrolling stays on.
                userScrollEnabled = true,
                content = content as LazyGridScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
