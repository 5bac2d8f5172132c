package app.wishlist

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.runtime.MutableState
import app.model2.ProductLight
import app.shopping.TrackingViewModel
import com.lorvavo.kiabi.R
import kotlinx.coroutines.CoroutineScope

/**
 * The wish-list toggle the screen is given (ProductViewModel.addToWishList): adds the product, or
 * removes it when it is already in the list, then calls the matching callback.
 */
fun interface WishListUpdater {
    fun addOrRemove(
        product: ProductLight,
        launchScope: CoroutineScope?,
        wishListId: Long?,
        onAddedToWishList: () -> Unit,
        onRemovedFromWishList: () -> Any?,
        onError: (Throwable?) -> Any?,
    )
}

/** Marks whether a wish-list request is running (the screen shows progress and ignores clicks meanwhile). */
fun setFlag(isRequestingServer: MutableState<Boolean>, value: Boolean) {
    isRequestingServer.value = value
}

/**
 * Removing a product: a snackbar offers to undo, and the product leaves the wish list only when the
 * snackbar goes away without undo. The flag is set while that request runs.
 */
@Suppress("UNUSED_PARAMETER")
fun showUndoSnackbar(
    onAddToOrRemoveFromWishList: WishListUpdater,
    wishListScreen: MainScaffoldController,
    context: Context,
    isRequestingServer: MutableState<Boolean>,
    trackingViewModel: TrackingViewModel,
    product: ProductLight,
) {
    wishListScreen.showSnackbar(
        text = context.getString(R.string.product_removed_from_wish_list),
        actionLabel = context.getString(R.string.undo),
        onActionPreformed = {},
        onDismissed = {
            setFlag(isRequestingServer, true)
            onAddToOrRemoveFromWishList.addOrRemove(
                product, null, null,
                { setFlag(isRequestingServer, false) },
                { setFlag(isRequestingServer, false) },
                { setFlag(isRequestingServer, false) },
            )
        },
    )
}

/** addOrRemove with the error handler the lowered callers pass (ActionHandler, a Java-typed Function1). */
fun WishListUpdater.addOrRemove(
    product: ProductLight,
    launchScope: CoroutineScope?,
    wishListId: Long?,
    onAddedToWishList: () -> Unit,
    onRemovedFromWishList: () -> Any?,
    onError: app.shop.ActionHandler,
) = addOrRemove(product, launchScope, wishListId, onAddedToWishList, onRemovedFromWishList) { onError.invoke(it) }
