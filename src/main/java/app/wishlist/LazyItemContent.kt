/*
 * Renders one swipeable wishlist row inside a lazy list. The product at the given index is wrapped
 * in a swipe-to-dismiss box, and its current value drives a side effect. A start-ward swipe goes
 * through ListScreenContent.removeWithUndo with the shared visible-state flag, and every other
 * value goes to WishListLoadCoroutine. The row body itself is drawn by WishListItem with the same
 * dependencies.
 */
package app.wishlist

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.model2.ProductLight
import app.shop.ActionHandler
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import activity.main.coroutines.MainScaffoldController

class LazyItemContent(
    val items: List<ProductLight>,
    val onItemClick: (ProductLight) -> Unit,
    val pageState: MediaCacheGetter,
    val scope: MainScaffoldController,
    val context: Context,
    val visibleState: MutableState<Boolean>,
    val navController: TrackingViewModel,
    val actions: ActionHandler,
    val allProducts: List<ProductLight>,
    val messages: ProductViewModel,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws if index is outside items. PullToRefreshContent only passes indices below
        // items.size of this same list.
        val product = items[index]
        // Every proposed value is accepted, so a swipe past the threshold always settles at that
        // side and re-keys the effect below.
        val dismissState = rememberSwipeToDismissBoxState(
            initialValue = SwipeToDismissBoxValue.Settled,
            confirmValueChange = { true },
        )
        // A finished swipe towards the start removes the product, with an undo snackbar
        LaunchedEffect(dismissState.currentValue) {
            if (dismissState.currentValue == SwipeToDismissBoxValue.EndToStart) {
                ListScreenContent.removeWithUndo(pageState, scope, context, visibleState, navController, product)
                // Putting the state back to Settled lets the row be swiped again. It also changes
                // currentValue, so the effect is launched once more with Settled.
                dismissState.reset()
            } else {
                // A swipe towards the end hands the product to the add-to-cart action, then the row slides back.
                WishListLoadCoroutine(dismissState, product, onItemClick, pageState, scope, context, visibleState, navController).invoke(this)
            }
        }
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = { DismissBackground(dismissState) },
            modifier = with(itemScope) { Modifier.clickable(onClick = { }).animateItem() },
        ) {
            WishListItem(
                product,
                actions,
                allProducts,
                pageState,
                visibleState,
                navController,
                messages,
                scope,
                context,
                onItemClick,
            )
        }
    }
}
