/*
 * Reads the available sorts and the current sort from Compose state, then shows the sort drop-down
 * with a callback and an action handler built from the arguments. Both states are read during
 * composition, so the drop-down recomposes when the load result or the selection changes.
 */
package app.ui.productlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.products3.ProductListViewModel
import ui.sort.SortMenus
import app.ui2.ViewUtils
import app.model2.ProductSort
import app.model2.ProductSortEntity
import app.shopping.TrackingViewModel
import app.shop.ActionHandler
import app.wishlist.WishListActionCallback
import result.Result

@Composable
fun FilterBarContent(
    itemsState: State<Result<ProductSortEntity>>,
    valueState: State<ProductSort>,
    navigationScope: TrackingViewModel,
    titleText: String,
    subtitleText: String,
    filterState: (Any?) -> Any?,
    sortState: State<Any?>,
    countState: State<Any?>,
    viewModel: ProductListViewModel,
) {
    val ProductSortValue = itemsState.value
    val sorts =
        if (ViewUtils.isSuccess(ProductSortValue)) {
            // The !! assumes that a success result always carries a non-null value; any other
            // result shows an empty sort list.
            ViewUtils.getValueOrNull(ProductSortValue)!!.sorts
        } else {
            emptyList()
        }
    val currentSort = valueState.value
    val navigationCallback = WishListActionCallback(
        navigationScope,
        titleText,
        subtitleText,
        filterState,
        sortState,
        countState,
    )
    val handler = ActionHandler(21, navigationScope, viewModel)
    // The composer and a flags value of 0 are passed explicitly as the last two arguments.
    SortMenus.showSortDropDown(
        sorts,
        navigationCallback,
        handler as (Any?) -> Any?,
        currentSort,
        currentComposer,
        0,
    )
}
