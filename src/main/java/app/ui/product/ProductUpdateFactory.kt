/*
 * Produces wish-list update callbacks. Each invoke builds a new ProductUpdateLambda that holds the
 * same seven references, so every callback shares one price state and one wish-list modal state.
 */
package app.ui.product

import android.content.Context
import androidx.compose.runtime.MutableState
import app.model2.ProductLight
import resource.Resource
import activity.main.coroutines.MainScaffoldController
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.shopping.WishlistAction

class ProductUpdateFactory(
  val productViewModel: ProductViewModel,
  val price: MutableState<Resource>,
  val trackingViewModel: TrackingViewModel,
  val viewModel: ProductDetailViewModel,
  val scope: MainScaffoldController,
  val context: Context,
  val openWishListModalState: MutableState<ProductLight?>
) : Function0<Function3<ProductLight, Boolean, WishlistAction, Any?>> {
  /**
   * Nothing is cached: two calls yield two distinct lambdas with identical captures.
   */
  override fun invoke() = ProductUpdateLambda(productViewModel,price,trackingViewModel,viewModel,scope,context,openWishListModalState)
}
