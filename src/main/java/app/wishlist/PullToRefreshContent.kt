/*
 * Fills the pull-to-refresh area with a full-size LazyColumn that composes one LazyItemContent row
 * per product index. Each row receives the same list both as its item source and as its full
 * product list. The removing flag from ListScreenContent goes into each row's visible-state slot,
 * so every row's swipe removal writes to one shared flag.
 */
package app.wishlist

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.shopping.ProductViewModel
import app.model2.ProductLight
import app.shop.ActionHandler
import app.navigation2.MainTabNavigation
import app.shopping.TrackingViewModel
import activity.main.coroutines.MainScaffoldController
import app.ui.state.EmptyStateModel

class PullToRefreshContent(
    val listState: LazyListState,
    val items: List<ProductLight>,
    val viewModel: ProductViewModel,
    val emptyState: EmptyStateModel,
    val onItemClick: (ProductLight) -> Unit,
    val pageState: MediaCacheGetter,
    val scope: MainScaffoldController,
    val context: Context,
    val removingState: MutableState<Boolean>,
    val navController: TrackingViewModel,
    val actions: ActionHandler,
    val messages: ProductViewModel,
    val onRefresh: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // The caller's remembered list state keeps the scroll position across recompositions of
        // this content.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // No key is given, so rows are identified by position: removing one product moves each
            // later product onto the previous index.
            items(items.size) { index ->
                LazyItemContent(
                    items,
                    onItemClick,
                    pageState,
                    scope,
                    context,
                    removingState,
                    navController,
                    actions,
                    items,
                    messages,
                ).invoke(this, index)
            }
        }
    }
}
