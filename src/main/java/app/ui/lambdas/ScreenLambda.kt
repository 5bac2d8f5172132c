package app.ui.lambdas

import androidx.compose.foundation.lazy.grid.LazyGridState
import app.model.ScrollSnapshot
import app.products3.ProductListViewModel

/**
 * The product-list screen's lambdas by kind. 7 (gridState, snapshot): whether the grid is being scrolled
 * back up since the last check (the snapshot keeps the first visible item and offset). 8 (viewModel,
 * onClickBack): back, as the first commit's BranchAction0 kind 8 does it (the load stopped, the chosen facet filters
 * cleared, then back).
 */
class ScreenLambda(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> {
            val grid = first as LazyGridState
            val snapshot = second as ScrollSnapshot
            val index = grid.firstVisibleItemIndex
            val offset = grid.firstVisibleItemScrollOffset
            val up = index < snapshot.index || (index == snapshot.index && offset < snapshot.offset)
            snapshot.index = index
            snapshot.offset = offset
            up
        }
        else -> screens.BranchAction0(kind, first, second).invoke()
    }
}
