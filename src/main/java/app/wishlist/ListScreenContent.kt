/*
 * Lays out the wishlist screen: a scaffold with a top bar, a pull-to-refresh product list, an
 * empty-state placeholder and an undo bottom sheet driven by showUndo. A locally remembered
 * removing flag is passed both to the refresh action and, through PullToRefreshContent, to each
 * row. There removeWithUndo raises it while a delayed removal is pending. The removal runs on its
 * own IO scope, and the snackbar action cancels that scope.
 */
package app.wishlist

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.shopping.ProductViewModel
import app.model2.ProductLight
import app.shop.ActionHandler
import app.catalog.ActionLambda
import app.navigation2.MainTabNavigation
import app.shopping.TrackingViewModel
import activity.main.coroutines.MainScaffoldController
import app.ui.state.EmptyStateModel
import app.ui2.EmptyWishList
import app.ui2.SdkComposables
import app.ui2.ViewUtils
import com.lorvavo.kiabi.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class ListScreenContent(
    val scope: MainScaffoldController,
    val isRefreshing: Boolean,
    val refreshAction: ActionLambda,
    val entries: List<ProductLight>,
    val viewModel: ProductViewModel,
    val showUndo: MutableState<Boolean>,
    val emptyState: EmptyStateModel,
    val onItemClick: (ProductLight) -> Unit,
    val pageState: MediaCacheGetter,
    val navController: TrackingViewModel,
    val actions: ActionHandler,
    val messages: ProductViewModel,
    val onRefresh: (Any?) -> Unit,
    val onUndo: ActionLambda,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(items: List<ProductLight>) {
        val context = LocalContext.current
        // Remembered so the scroll position survives recomposition and is shared with the
        // LazyColumn below.
        val listState = rememberLazyListState()

        SdkComposables.ShopScaffold(
            scope = scope,
            appBar = { WishListTopBar(entries, showUndo) },
        )

        // True from the moment a swipe removal is scheduled until one of its outcome callbacks or
        // the snackbar action lowers it.
        val removingState = remember { mutableStateOf(false) }

        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { refreshAction.refresh(removingState) },
        ) {
            PullToRefreshContent(
                listState,
                entries,
                viewModel,
                emptyState,
                onItemClick,
                pageState,
                scope,
                context,
                removingState,
                navController,
                actions,
                messages,
                onRefresh,
            ).invoke(this)
        }

        // Empty placeholder only once the loaded result is known to be empty
        if (entries.isEmpty()) {
            val loadedProducts: List<ProductLight>? = ViewUtils.getValueOrNull(viewModel)
            // Null and empty differ here. A null value draws nothing, while a non-null empty list
            // shows the placeholder centred over the whole screen.
            if (loadedProducts != null && loadedProducts.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    EmptyWishList(emptyState)
                }
            }
        }

        // Dismissing the sheet clears showUndo, which drops the sheet on the next recomposition.
        if (showUndo.value) {
            ModalBottomSheet(
                onDismissRequest = { showUndo.value = false },
            ) {
                WishListSheetContent(onUndo, showUndo)
            }
        }
    }

    companion object {
        // Removes the product after a 4 second delay; the snackbar action cancels the pending removal
        @JvmStatic
        fun removeWithUndo(
            pageState: MediaCacheGetter,
            scope: MainScaffoldController,
            context: Context,
            showUndo: MutableState<Boolean>,
            trackingViewModel: TrackingViewModel,
            product: ProductLight,
        ) {
            // The flag is raised before scheduling, so it is already true when the snackbar
            // appears.
            setRemoving(showUndo, true)
            // A fresh scope per call lets the snackbar cancel only this product's pending removal
            // and leaves other removals running.
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            // The lambdas are passed in a fixed order. The first does nothing. The second records
            // the removal with the tracking view model and lowers the flag. The third lowers the
            // flag and shows an error through the scaffold.
            pageState.scheduleRemoval(
                product,
                coroutineScope,
                4000L,
                { },
                {
                    trackingViewModel.trackRemoval(product)
                    setRemoving(showUndo, false)
                },
                {
                    setRemoving(showUndo, false)
                    scope.showError(context)
                },
            )
            scope.showSnackbar(
                context.getString(R.string.wishlist_page_delete),
                context.getString(R.string.snack_undo),
                {
                    // Cancelling the scope stops any work still running in it, such as the pending
                    // 4000 ms delay.
                    coroutineScope.cancel()
                    setRemoving(showUndo, false)
                },
                { },
            )
        }

        @JvmStatic
        fun setRemoving(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
