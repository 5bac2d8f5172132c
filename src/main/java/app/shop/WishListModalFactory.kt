/*
 * Each call creates a new ProductItemContentLambda from the stored view models, controller,
 * context and wish-list modal state. The variant number passed to that lambda comes from kind.
 */
package app.shop

import androidx.compose.runtime.MutableState
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import activity.main.coroutines.MainScaffoldController
import android.content.Context

/**
 * Builds a ProductItemContentLambda from the captured view models, controller, context and modal state.
 */
class WishListModalFactory(
    private val productViewModel: ProductViewModel,
    private val trackingViewModel: TrackingViewModel,
    private val scope: MainScaffoldController,
    private val context: Context,
    private val openWishListModalForProductDelegate: MutableState<*>,
    private val kind: Int,
) : Function0<Any> {
    /**
     * Kind 0 gives variant 0, and any other kind, negative ones included, gives variant 1. Because
     * of type erasure the state cast is unchecked, so a wrongly typed state fails only when its
     * value is read.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ProductItemContentLambda(productViewModel, trackingViewModel, scope, context, openWishListModalForProductDelegate as MutableState<app.model2.ProductLight?>, 0)
        else -> ProductItemContentLambda(productViewModel, trackingViewModel, scope, context, openWishListModalForProductDelegate as MutableState<app.model2.ProductLight?>, 1)
    }
}
