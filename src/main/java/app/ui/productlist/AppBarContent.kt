/*
 * Shows the product-list app bar as a titled dialog whose body is the sort drop-down built by
 * FilterBarContent. The back handler is wrapped as the dismiss action, the title is read from
 * titleState, and every other argument is forwarded to FilterBarContent.
 */
package app.ui.productlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.model2.ProductSort
import app.model2.ProductSortEntity
import app.products3.ProductListViewModel
import app.shop.ActionHandler
import app.shopping.TrackingViewModel
import app.theme.CompleteColor
import app.ui.screens.showTitledDialog
import androidx.compose.foundation.layout.BoxScope
import result.Result

@Composable
fun AppBarContent(
    appBarState: CompleteColor,
    backHandler: () -> Any?,
    titleState: State<String>,
    searchState: State<Result<ProductSortEntity>>,
    menuState: State<ProductSort>,
    navigationScope: TrackingViewModel,
    titleText: String,
    subtitleText: String,
    actions: (Any?) -> Any?,
    filterState: State<Any?>,
    sortState: State<Any?>,
    viewModel: ProductListViewModel,
) {
    // remember is keyed on backHandler, so the same BackOverrideAction is reused across
    // recompositions and a new one is built only when a different handler is passed.
    val overrideBack = remember(backHandler) {
        BackOverrideAction( 1, backHandler)
    }
    showTitledDialog(
        title = titleState.value,
        colors = appBarState,
        onDismiss = overrideBack,
    ) {
        // Arguments are passed by position, so actions fills FilterBarContent's filterState
        // parameter, filterState fills sortState, and sortState fills countState.
        FilterBarContent(
            searchState,
            menuState,
            navigationScope,
            titleText,
            subtitleText,
            actions,
            filterState,
            sortState,
            viewModel,
        )
    }
}
