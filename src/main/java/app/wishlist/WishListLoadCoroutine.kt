/*
 * Acts on where a wishlist row's swipe ended, read from its SwipeToDismissBoxState. A start-to-end
 * swipe adds the product to the cart and returns the row after half a second. An end-to-start
 * swipe puts the row back at once and shows the undo snackbar. A settled state does nothing.
 */
package app.wishlist

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import app.model2.ProductLight
import app.shopping.TrackingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WishListLoadCoroutine(
    private val dismissState: SwipeToDismissBoxState,
    private val productParam: ProductLight,
    private val onClickAddToCart: Function1<ProductLight, Unit>,
    private val onAddToOrRemoveFromWishList: WishListUpdater,
    private val wishListScreen: MainScaffoldController,
    private val context: Context,
    private val isRequestingServer: MutableState<Boolean>,
    private val trackingViewModel: TrackingViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (dismissState.currentValue) {
            SwipeToDismissBoxValue.StartToEnd -> {
                // Add to cart, then let the row slide back
                onClickAddToCart.invoke(productParam)
                // The row stays in its swiped position for 500 ms before reset moves it back.
                delay(500L)
                dismissState.reset()
            }
            SwipeToDismissBoxValue.EndToStart -> {
                // snapTo settles the row without animation before the snackbar appears, so the row
                // is not left in its dismissed position.
                dismissState.snapTo(SwipeToDismissBoxValue.Settled)
                showUndoSnackbar(
                    onAddToOrRemoveFromWishList,
                    wishListScreen,
                    context,
                    isRequestingServer,
                    trackingViewModel,
                    productParam,
                )
            }
            SwipeToDismissBoxValue.Settled -> return
        }
    }
}
