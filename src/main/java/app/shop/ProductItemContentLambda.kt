/*
 * Adds or removes a product from the wish list through ProductViewModel.addToWishList, wiring in
 * callbacks for the added, removed, error and modal outcomes. Both branches pass the same product
 * and flag. They differ only in the callback classes and case indices they build: case 0 uses
 * TrackingSnackbarLambda for adding, while the other branch uses SnackbarLambda, which also
 * receives the product view model.
 */
package app.shop

import android.content.Context
import app.model2.ProductLight
import runtime.MutableState
import activity.main.coroutines.MainScaffoldController
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel

// Toggles a product in the wish list with the callbacks of the search or product list screen.
class ProductItemContentLambda(
    val productViewModel: ProductViewModel,
    val trackingViewModel: TrackingViewModel,
    val searchScope: MainScaffoldController,
    val context: Context,
    val openWishListModalForProduct: MutableState<ProductLight?>,
    val caseIndex: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a ProductLight and p2 a Boolean, or the casts throw before any branch runs.
     * Whatever addToWishList returns is passed back unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val product = p1 as ProductLight
        val isInWishList = p2 as Boolean
        when (caseIndex) {
            0 -> { return productViewModel.addToWishList(product, isInWishList = isInWishList, onAdded = TrackingSnackbarLambda(trackingViewModel, product, searchScope, context, 1), onRemoved = TrackingSnackbarLambda(trackingViewModel, product, searchScope, context, 2), onError = MessageHandler(searchScope, 1), onShowModal = WishListModalSetter(product, openWishListModalForProduct, 1)) }
            else -> { return productViewModel.addToWishList(product, isInWishList = isInWishList, onAdded = SnackbarLambda(trackingViewModel, product, productViewModel, searchScope, context, 1), onRemoved = TrackingSnackbarLambda(trackingViewModel, product, searchScope, context, 4), onError = MessageHandler(searchScope, 3), onShowModal = WishListModalSetter(product, openWishListModalForProduct, 3)) }
        }
    }
}
