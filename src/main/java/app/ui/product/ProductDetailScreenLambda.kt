/*
 * Stores the full argument list of one ProductDetailContent call so it can be replayed with
 * whatever Composer is passed in. The Resource values, the product, the booleans and the callbacks
 * are held as given, and the class adds no logic of its own. Each run forwards them in the same
 * positional order, adds the composer, and then passes four flag words derived from the captured
 * ints.
 */
package app.ui.product

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import node.ComposeUtils.updateChangedFlags
import app.model2.ColorVariant
import app.model2.ProductLight
import app.model2.SizeVariant
import productdetailui.ProductDetailContent
import resource.Resource

/**
 * Argument order matters because the call in invoke is positional. changedFlags5 sits among the
 * data arguments, right after optimalSize, and reaches ProductDetailContent as an ordinary value
 * rather than through updateChangedFlags like the four trailing words.
 */
class ProductDetailScreenLambda(
  val sharedTransitionScope: SharedTransitionScope,
  val animatedContentScope: AnimatedContentScope,
  val selectedEnvironmentRes: Resource,
  val productRes: Resource,
  val product: ProductLight,
  val recommendationsRes: Resource,
  val completeLookRes: Resource,
  val initialProductRes: Resource,
  val currentSizeRes: Resource,
  val currentPriceRes: Resource,
  val sellerInfoRes: Resource,
  val selectedStore: Resource,
  val selectedStoreOpeningStatus: Resource,
  val isCustomizable: Boolean,
  val currentStock: Resource,
  val isPersonalized: Boolean,
  val optimalSize: Resource,
  val changedFlags5: Int,
  val onSizeChanged: Function1<SizeVariant, Unit>,
  val onClickBack: Function0<Unit>,
  val onClickShare: Function0<Unit>,
  val onClickAddToWishList: Function2<ProductLight,Boolean,Unit>,
  val isInWishList: Function1<ProductLight,Boolean>,
  val onClickColor: Function1<ColorVariant,Unit>,
  val onClickProductImage: Function2<Int, Int,Unit>,
  val onCodeRefCopied: Function1<String,Unit>,
  val onClickReviews: Function1<Int,Unit>,
  val onClickCompositionAndCare: Function0<Unit>,
  val onClickSizeGuide: Function1<Int,Unit>,
  val onClickEnvironmentalImpact: Function0<Unit>,
  val onClickOnOtherProduct: Function1<Int,Unit>,
  val onClickShippingInfo: Function4<Any?, Any?, Any?, Any?, Unit>,
  val onClickAddToCart: Function1<Int,Unit>,
  val onClickGetProductStock: Function2<Int,String,Unit>,
  val onClickCustomizeProduct: Function2<Int, String, Unit>,
  val onClickEcoContributions: Function1<Int, Unit>,
  val onClickSellerInfo: Function2<Int, String, Unit>,
  val onClickOptimalSizeButton: Function0<Unit>,
  val changedFlags: Int,
  val changedFlags2: Int,
  val changedFlags3: Int,
  val changedFlags4: Int
) : Function2<Composer, Int, Unit> {
  // f2 is ignored; the flag words come from the four fields captured at construction.
  override fun invoke(f1: Composer, f2: Int) {
    // Only changedFlags has its lowest bit forced on before updateChangedFlags, so 0b100 becomes
    // 0b101. changedFlags2, changedFlags3 and changedFlags4 go through updateChangedFlags
    // unchanged, in that order.
    ProductDetailContent(sharedTransitionScope, animatedContentScope, selectedEnvironmentRes, productRes, product, recommendationsRes, completeLookRes, initialProductRes, currentSizeRes, currentPriceRes, sellerInfoRes, selectedStore, selectedStoreOpeningStatus, isCustomizable, currentStock, isPersonalized, optimalSize, changedFlags5, onSizeChanged, onClickBack, onClickShare, onClickAddToWishList, isInWishList, onClickColor, onClickProductImage, onCodeRefCopied, onClickReviews, onClickCompositionAndCare, onClickSizeGuide, onClickEnvironmentalImpact, onClickOnOtherProduct, onClickShippingInfo, onClickAddToCart, onClickGetProductStock, onClickCustomizeProduct, onClickEcoContributions, onClickSellerInfo, onClickOptimalSizeButton, f1, updateChangedFlags(changedFlags or 0b00000000000000000000000000000001), updateChangedFlags(changedFlags2), updateChangedFlags(changedFlags3), updateChangedFlags(changedFlags4))
  }
}
