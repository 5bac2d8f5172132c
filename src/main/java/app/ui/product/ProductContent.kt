/*
 * Fills a LazyListScope with the product screen's items in a fixed order: info and images, price,
 * sizes, add-to-cart, store stock, seller info, the web-exclusive notice, code reference, actions,
 * two carousels and a closing item. Optional sections are chosen from the product, Result and
 * State values read while invoke runs, so a later change only shows after invoke runs again. Each
 * optional section brings its own ProductStaticItems entry, which is added only with that section.
 */
package app.ui.product

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import app.functions.ProductStockRequest
import androidx.compose.ui.unit.Density
import app.model2.ProductEntity
import app.model2.ProductLight
import app.model2.SizeVariant
import app.shop.ObfuscatedCompositeLambda
import app.shopping.WishlistAction
import app.ui.ButtonContent
import app.ui.content.ScreenContentLambda
import app.ui2.ViewUtils
import result.DataEmpty
import result.Result

class ProductContent(
	private val currentSizeRes: Result<*>,
	private val sellerInfoRes: Result<*>,
	private val maxHeight: Dp,
	private val density: Density,
	private val pagerState: PagerState,
	private val animatedContentScope: AnimatedContentScope,
	private val sharedTransitionScope: SharedTransitionScope,
	private val onClickProductImage: (Any?, Any?) -> Unit,
	private val collapsedAppBar: State<Boolean>,
	private val actualImageHeight: MutableState<Dp>,
	private val product: MutableState<ProductEntity?>,
	private val distanceUntilFirstItem: MutableState<Dp>,
	private val collapsedAppBarPadding: State<Dp>,
	private val initialProduct: ProductEntity,
	private val onClickColor: (Any?) -> Unit,
	private val currentPrice: MutableState<Any?>,
	private val currentSize: MutableState<SizeVariant?>,
	private val onClickEcoContributions: (Any?) -> Unit,
	private val showOptimalSize: Boolean,
	private val optimalSize: Result<*>,
	private val onSizeChanged: (Any?) -> Unit,
	private val onClickSizeGuide: (Any?) -> Unit,
	private val onClickOptimalSizeButton: () -> Unit,
	private val selectedEnvironmentRes: Result<*>,
	private val showEnvironment: Boolean,
	private val onClickAddToCart: (Any?) -> Unit,
	private val onClickCustomizeProduct: (Any?, Any?) -> Unit,
	private val isStoreAvailable: State<Boolean>,
	private val currentStock: Result<*>,
	private val selectedStore: Result<*>,
	private val selectedStoreOpeningStatus: Result<*>,
	private val onClickGetProductStock: (Any?, Any?) -> Unit,
	private val onClickSellerInfo: (Any?, Any?) -> Unit,
	private val onCodeRefCopied: (Any?) -> Unit,
	private val onClickReviews: (Any?) -> Unit,
	private val onClickCompositionAndCare: () -> Unit,
	private val onClickEnvironmentalImpact: () -> Unit,
	private val onClickShippingInfo: ProductStockRequest,
	private val completeLookRes: Result<*>,
	private val isInWishList: (ProductLight) -> Boolean,
	private val onClickOnOtherProduct: (Any?) -> Unit,
	private val onClickAddToWishList: (ProductLight, WishlistAction) -> Unit,
	private val recommendationsRes: Result<*>
) : Function1<LazyListScope, Unit> {
	override fun invoke(lazyListScope: LazyListScope) {
		// Each section object is built once per invoke, outside the item lambdas, so every item
		// captures the same prebuilt instance.
		val productInfoSection = ProductInfoSection(
			maxHeight,
			density,
			pagerState,
			animatedContentScope,
			sharedTransitionScope,
			onClickProductImage,
			collapsedAppBar,
			actualImageHeight,
			product,
			distanceUntilFirstItem,
			collapsedAppBarPadding,
			initialProduct,
			onClickColor
		)
		lazyListScope.item { productInfoSection(this) }
		val screenContent = ScreenContentLambda(2, product, currentPrice, currentSize, onClickEcoContributions)
		lazyListScope.item { screenContent(this, currentComposer, 0) }
		lazyListScope.item(content = ProductStaticItems.afterPrice)
		// The size block reads product.value once. A null product or null sizeVariants skips the
		// size selector, the optimal-size row and afterSizes.
		val productEntity = product.value
		if (productEntity != null) {
			val sizeVariants = productEntity.sizeVariants
			if (sizeVariants != null) {
				// Picks the first variant whose label equals the value taken from optimalSize, or
				// null when no label matches. The selector and the optimal-size row both receive
				// it.
				val selectedSizeVariant = sizeVariants.firstOrNull { sizeVariant ->
					sizeVariant.label == ViewUtils.getValueOrNull(optimalSize)
				}
				// Sizes are shown when one is in stock or the product can be bought on the web
				val showSizeSection = (sizeVariants.isNotEmpty() && sizeVariants.any { it.quantity > 0 }) || product.value?.purchasableOnWeb == true
				// For example, two variants that both have quantity 0, with purchasableOnWeb false
				// or null, give false, so nothing from this block is added.
				if (showSizeSection) {
					val sizeSelector = ProductSectionItem(sizeVariants, selectedSizeVariant, onSizeChanged, onClickSizeGuide, product, currentSize)
					lazyListScope.item { sizeSelector(this) }
					if (showOptimalSize) {
						val optimalSizeContent = ScreenContentLambda(3, optimalSize, selectedSizeVariant, onSizeChanged, onClickOptimalSizeButton)
						lazyListScope.item { optimalSizeContent(this, currentComposer, 0) }
					}
					lazyListScope.item(content = ProductStaticItems.afterSizes)
				}
			}
		}
		// Any currentSizeRes except DataEmpty counts as a chosen size, whatever other Result
		// subtype it is.
		val hasCurrentSize = currentSizeRes !is DataEmpty
		if (hasCurrentSize) {
			val addToCartContent = ButtonContent(currentSizeRes, selectedEnvironmentRes, showEnvironment, onClickAddToCart, onClickCustomizeProduct, product, currentSize)
			lazyListScope.item { addToCartContent(this) }
			lazyListScope.item(content = ProductStaticItems.afterAddToCart)
			// Store stock is nested under the chosen-size check, so it never appears without one,
			// even when isStoreAvailable is true.
			if (isStoreAvailable.value) {
				val storeStockContent = ProductSectionItem(currentSizeRes, currentStock, selectedStore, selectedStoreOpeningStatus, onClickGetProductStock, product)
				lazyListScope.item { storeStockContent(this) }
				lazyListScope.item(content = ProductStaticItems.afterStoreStock)
			}
		}
		val hasSellerInfo = sellerInfoRes !is DataEmpty
		if (hasSellerInfo) {
			val sellerInfoContent = ObfuscatedCompositeLambda(19, sellerInfoRes, onClickSellerInfo)
			lazyListScope.item { sellerInfoContent(this, currentComposer, 0) }
			lazyListScope.item(content = ProductStaticItems.afterSellerInfo)
		}
		// A null product and a null flag both count as not web exclusive.
		val isWebExclusive = product.value?.isWebExclusive == true
		if (isWebExclusive) {
			lazyListScope.item(content = ProductStaticItems.webExclusive)
			lazyListScope.item(content = ProductStaticItems.afterWebExclusive)
		}
		// From here on, items are added unconditionally, and the code reference comes from
		// initialProduct rather than from the product state.
		val codeRefContent = ObfuscatedCompositeLambda(20, initialProduct, onCodeRefCopied)
		lazyListScope.item { codeRefContent(this, currentComposer, 0) }
		val productActions = ProductActions(initialProduct, onClickReviews, pagerState, onClickCompositionAndCare, onClickEnvironmentalImpact, onClickShippingInfo, product, currentSize)
		lazyListScope.item { productActions(this) }
		// Both carousels are always added with their Result as it is, and they differ only in the
		// trailing number, 2 here and 0 below.
		val completeLookContent = ProductItemContent(completeLookRes, isInWishList, onClickOnOtherProduct, onClickAddToWishList, 2)
		lazyListScope.item { completeLookContent(this) }
		val recommendationsContent = ProductItemContent(recommendationsRes, isInWishList, onClickOnOtherProduct, onClickAddToWishList, 0)
		lazyListScope.item { recommendationsContent(this) }
		// The closing item is always last, whatever sections were skipped above.
		lazyListScope.item(content = ProductStaticItems.endOfList)
	}
}
