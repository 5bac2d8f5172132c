package app.ui.scroll

import androidx.compose.foundation.lazy.grid.LazyGridState

/** Kind 10: whether the grid shows one of its last items (time to load the next page). */
class GridStateLambda(val kind: Int, val gridState: LazyGridState) : () -> Boolean {
    override fun invoke(): Boolean {
        val info = gridState.layoutInfo
        val last = info.visibleItemsInfo.lastOrNull()?.index ?: return false
        return info.totalItemsCount > 0 && last >= info.totalItemsCount - 4
    }
}
