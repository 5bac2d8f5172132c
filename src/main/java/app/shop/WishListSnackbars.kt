package app.shop

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import app.R
import app.model2.ProductEvent
import app.model2.ProductLight
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.shopping.WishlistAction

/**
 * The wish-list toggle as the product lists call it: the added and removed callbacks, a message
 * callback for errors and the modal opener for a signed-out user. The view model reads the wish
 * list itself, so isInWishList only tells the caller's view of it.
 */
fun ProductViewModel.addToWishList(
    product: ProductLight,
    isInWishList: Boolean = false,
    onAdded: () -> Unit,
    onRemoved: () -> Unit,
    onError: (String) -> Unit,
    onShowModal: () -> Unit,
) = addToWishList(
    product,
    onAddedToWishList = onAdded,
    onRemovedFromWishList = onRemoved,
    onError = { error -> error?.message?.let(onError) },
    onUserLoggedOut = onShowModal,
)

/** A product added from a product list: tracked, the user type synced and a snackbar shown. */
class SnackbarLambda(
    private val trackingViewModel: TrackingViewModel,
    private val product: ProductLight,
    private val productViewModel: ProductViewModel,
    private val scope: MainScaffoldController,
    private val context: Context,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        trackingViewModel.trackWishListChange(product, WishlistAction.CAROUSEL)
        productViewModel.syncUserType(ProductEvent.AddToWishList)
        scope.showSnackbar(context.getString(R.string.products_added_to_wish_list), null, {}, {})
    }
}

/**
 * Variant 1 tracks an addition and shows the added message; every other variant tracks a removal
 * and shows the removed message.
 */
class TrackingSnackbarLambda(
    private val trackingViewModel: TrackingViewModel,
    private val product: ProductLight,
    private val scope: MainScaffoldController,
    private val context: Context,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        if (variant == 1) {
            trackingViewModel.trackWishListChange(product, WishlistAction.CAROUSEL)
            scope.showSnackbar(context.getString(R.string.products_added_to_wish_list), null, {}, {})
        } else {
            trackingViewModel.trackRemoval(product)
            scope.showSnackbar(context.getString(R.string.product_removed_from_wish_list), null, {}, {})
        }
    }
}
