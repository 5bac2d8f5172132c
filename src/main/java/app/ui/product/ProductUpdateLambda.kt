package app.ui.product

import android.content.Context
import androidx.compose.runtime.MutableState
import app.R
import app.model2.PriceEntity as Price
import result.getValueOrNull as dataOrNull
import app.model2.ProductLight
import resource.Resource
import activity.main.coroutines.MainScaffoldController
import app.shop.MessageHandler
import app.shop.TrackingSnackbarLambda
import app.shop.WishListModalSetter
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.shopping.WishlistAction
import app.wishlist.WishListActionCallback

/**
 * Wishlist toggle bound to one screen's state; each call forwards to
 * ProductViewModel.addToWishList and returns its result.
 */
class ProductUpdateLambda(
  val productViewModel: ProductViewModel,
  val price: MutableState<Resource>,
  val trackingViewModel: TrackingViewModel,
  val viewModel: ProductDetailViewModel,
  val scope: MainScaffoldController,
  val context: Context,
  val openWishListModalState: MutableState<ProductLight?>
) : Function3<ProductLight, Boolean, WishlistAction, Any?> {
  /**
   * price.value is read at call time, not at construction. The product is copied with its price
   * replaced by whatever dataOrNull extracts from that value. The view model itself knows whether
   * the product is in the wish list ([isInWishList] is not read): an addition tracks and confirms it,
   * a removal confirms that, a failure shows the generic error and a logged-out user gets the
   * wish-list modal.
   */
  override fun invoke(productToUpdate: ProductLight, isInWishList: Boolean, action: WishlistAction): Any? =
    productViewModel.addToWishList(product = productToUpdate.copy(price = dataOrNull(price.value) as Price?), onAddedToWishList = WishListActionCallback(trackingViewModel, productToUpdate, action, viewModel, scope, context), onRemovedFromWishList = TrackingSnackbarLambda(trackingViewModel, productToUpdate, scope, context, 3), onError = { MessageHandler(scope, 2)(context.getString(R.string.generic_error)) }, onUserLoggedOut = WishListModalSetter(productToUpdate, openWishListModalState, 2))
}
