/*
 * Stores every argument of one ProductDetailScreen call, made on the MainScaffoldController
 * receiver, so the call can run again whenever a Composer is supplied. The navigation callbacks,
 * the shared-transition and animated-content scopes, the index and the related product list are
 * kept exactly as given. Only the composer comes from the caller, and the two flag words are
 * rebuilt on each run.
 */
package app.ui.product

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import node.ComposeUtils.updateChangedFlags
import navigation.BackNavigation
import navigation.CartNavigation
import navigation.InfoNavigation
import navigation.OtherProductNavigation
import navigation.ProductNavigation
import navigation.ShippingInfoNavigation
import app.ui.screens.ProductDetailScreen
import activity.main.coroutines.MainScaffoldController
import shop.SheetNavigation

class ProductDetailContentLambda(
  val scope: MainScaffoldController,
  val sharedTransitionScope: SharedTransitionScope,
  val animatedContentScope: AnimatedContentScope,
  val currentIndex: Int,
  val onClickBack: BackNavigation,
  val onClickProductImage: ProductNavigation,
  val onClickReviews: ProductNavigation,
  val onClickCompositionAndCare: InfoNavigation,
  val onClickOnOtherProduct: OtherProductNavigation,
  val onClickEnvironmentalImpact: InfoNavigation,
  val onClickShippingInfo: ShippingInfoNavigation,
  val onClickGetProductStock: ProductNavigation,
  val onClickCustomizeProduct: ProductNavigation,
  val onClickGoToCart: CartNavigation,
  val onClickEcoContributions: SheetNavigation,
  val onClickOnSizeGuide: SheetNavigation,
  val onClickSellerInfo: ProductNavigation,
  val onClickOptimalSizeButton: InfoNavigation,
  val relatedProducts: List<Any?>,
  val changedFlags: Int,
  val changedFlags1: Int
) : Function2<Composer, Int, Unit> {
  /**
   * The Int argument f2 is not read. The flag words passed on come only from changedFlags and
   * changedFlags1, which were captured when this object was built.
   */
  override fun invoke(f1: Composer, f2: Int) {
    // The first word is ORed with 1 before updateChangedFlags, so its lowest bit is always set: 6
    // becomes 7, and 7 stays 7. changedFlags1 goes to updateChangedFlags without that OR.
    scope.ProductDetailScreen(sharedTransitionScope, animatedContentScope, currentIndex, onClickBack, onClickProductImage, onClickReviews, onClickCompositionAndCare, onClickOnOtherProduct, onClickEnvironmentalImpact, onClickShippingInfo, onClickGetProductStock, onClickCustomizeProduct, onClickGoToCart, onClickEcoContributions, onClickOnSizeGuide, onClickSellerInfo, onClickOptimalSizeButton, relatedProducts, f1, updateChangedFlags(changedFlags or 0b00000000000000000000000000000001), updateChangedFlags(changedFlags1))
  }
}
