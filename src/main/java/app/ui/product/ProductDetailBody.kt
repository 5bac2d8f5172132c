@file:OptIn(ExperimentalSharedTransitionApi::class)

package app.ui.product

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import activity.main.coroutines.MainScaffoldController
import app.model2.ProductEntity
import app.model2.ProductLight
import app.model2.SizeVariant
import app.navigation.ProductNavigation
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.shopping.WishlistAction
import app.ui2.BottomWishListLoggedOutModal
import result.DataEmpty
import result.Result
import result.SuccessResult
import productdetailui.ProductDetailContent

/**
 * The product page's body for the states that the screen collects: the product's page
 * ([ProductDetailContent]: its list under the app bar) with the size and price shown (the default size until another
 * is picked), the customer's environment and favourite store, and the wish list (membership by product code, the
 * heart's toggle through [ProductUpdateFactory]). The scaffold (the receiver) shows the wish list's messages.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun MainScaffoldController.ProductDetailBody(
    optimalSizeState: Result<*>,
    uiState: Result<*>,
    productState: Result<*>,
    productId: Int,
    listState: LazyListState,
    detailsState: Result<*>,
    complementaryProductsState: Result<*>,
    density: Density,
    animatedContentScope: AnimatedContentScope,
    sharedTransitionScope: SharedTransitionScope,
    onClickProductImage: (ProductEntity, Int) -> Unit,
    onSelectSize: (Int) -> Unit,
    onClickEcoContributions: (ProductEntity) -> Unit,
    showStockAlert: Boolean,
    reviewsState: Result<*>,
    onSelectColor: (Int) -> Unit,
    onClickOnSizeGuide: (Int) -> Unit,
    onClickOptimalSizeButton: () -> Unit,
    isAddingToCart: Boolean,
    onClickAddToCart: (Int) -> Unit,
    onClickCustomizeProduct: (ProductEntity, Int) -> Unit,
    productSummaryState: Result<*>,
    wishListState: Result<*>,
    similarProductsState: Result<*>,
    onClickGetProductStock: (ProductEntity, Int) -> Unit,
    onClickSellerInfo: (ProductEntity, Int) -> Unit,
    onShowMessage: (Int) -> Unit,
    onClickReviews: (Int) -> Unit,
    onClickCompositionAndCare: () -> Unit,
    onClickEnvironmentalImpact: () -> Unit,
    onClickShippingInfo: ProductNavigation,
    deliveryState: Result<*>,
    onClickNotifyMe: (Int) -> Unit,
    onClickOnOtherProduct: (ProductLight) -> Unit,
    onClickQuickAdd: (ProductLight, Int?) -> Unit,
    availabilityState: Result<*>,
    onClickBack: () -> Unit,
    onClickShare: () -> Unit,
    productDetail: ProductLight?,
) {
    val loaded = (productState as? SuccessResult<*>)?.value as? ProductEntity ?: return
    val sizes = loaded.sizeVariants.orEmpty()
    // The page's view models: the product's own (environment, favourite store), the wish list's and the tracking's.
    val viewModel: ProductDetailViewModel = hiltViewModel()
    val productViewModel: ProductViewModel = hiltViewModel()
    val trackingViewModel: TrackingViewModel = hiltViewModel()
    val environment by viewModel.environment.collectAsStateWithLifecycle(null)
    val store by viewModel.storeFlow.collectAsStateWithLifecycle()

    // The size shown (the default one until another is picked, the view model's pick on a return to the page) and its price.
    val currentSize = remember(loaded.id) { mutableStateOf(sizes.firstOrNull { it.id == viewModel.stateSource.value?.id } ?: loaded.defaultSize ?: sizes.firstOrNull()) }
    val currentPrice = remember(loaded.id) { mutableStateOf<Any?>(currentSize.value?.price) }
    // The seller offer of the size shown (empty for a shop size), as the seller page gets it.
    val sellerInfo by remember(loaded, currentSize.value) { viewModel.productsUseCases.getSellerInfo.getSellerInfo(loaded, currentSize.value?.id.orEmpty()) }.collectAsStateWithLifecycle(DataEmpty)
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current

    // The wish list: its membership by product code, and the heart's toggle (ProductUpdateLambda).
    val wishList = (wishListState as? SuccessResult<*>)?.value as? List<*>
    val isInWishList: (ProductLight) -> Boolean = { light -> wishList.orEmpty().any { (it as? ProductLight)?.code == light.code } }
    val openWishListModal = remember { mutableStateOf<ProductLight?>(null) }
    val onClickAddToWishList: (ProductLight, WishlistAction) -> Unit = { light, action ->
        val price = mutableStateOf<Result<*>>(SuccessResult(currentPrice.value))
        ProductUpdateFactory(productViewModel, price, trackingViewModel, viewModel, this, context, openWishListModal)()
            .invoke(light, isInWishList(light), action)
    }

    ProductDetailContent(
        sharedTransitionScope, animatedContentScope, environment?.let { SuccessResult(it) } ?: DataEmpty, productState,
        with(app.ui2.ViewMappers) { loaded.toModel() }, similarProductsState, complementaryProductsState, productState,
        currentSize.value?.let { SuccessResult(it) } ?: DataEmpty, SuccessResult(currentPrice.value), sellerInfo,
        store?.let { SuccessResult(it) } ?: DataEmpty, DataEmpty, loaded.isCustomizable == true, availabilityState, false, optimalSizeState,
        productId,
        onSizeChanged = { size ->
            currentSize.value = size
            currentPrice.value = size.price
            onSelectSize(sizes.indexOf(size))
        },
        onClickBack, onClickShare, onClickAddToWishList, isInWishList,
        onClickColor = { productIdOfColor: Any? -> onSelectColor(loaded.colorVariants.indexOfFirst { it.productId == productIdOfColor }) },
        onClickProductImage = { shown: Any?, index: Any? -> onClickProductImage(shown as ProductEntity, index as Int) },
        onCodeRefCopied = { reference: Any? -> clipboard.setText(AnnotatedString(reference.toString())) },
        onClickReviews = { _: Any? -> onClickReviews(0) },
        onClickCompositionAndCare, onClickSizeGuide = { _: Any? -> onClickOnSizeGuide(sizes.indexOf(currentSize.value)) },
        onClickEnvironmentalImpact, onClickOnOtherProduct = { other: Any? -> (onClickOnOtherProduct as (Any?) -> Unit)(other) },
        onClickShippingInfo = onClickShippingInfo, onClickAddToCart = { size: Any? -> onClickAddToCart(sizes.indexOf(size)) },
        onClickGetProductStock = { shown: Any?, _: Any? -> onClickGetProductStock(shown as ProductEntity, sizes.indexOf(currentSize.value)) },
        onClickCustomizeProduct = { sku: Any?, image: Any? -> (onClickCustomizeProduct as (Any?, Any?) -> Unit)(sku, image) },
        // the price's eco button hands the size shown, whose contributions the page lists
        onClickEcoContributions = { size: Any? -> onClickEcoContributions(loaded.copy(defaultSize = size as SizeVariant?)) },
        onClickSellerInfo = { name: Any?, url: Any? -> (onClickSellerInfo as (Any?, Any?) -> Unit)(name, url) },
        onClickOptimalSizeButton, currentComposer, 0, 0, 0, 0,
    )
    // A signed-out user's heart (ProductUpdateLambda's onUserLoggedOut) opens the wish list's sign-in sheet.
    BottomWishListLoggedOutModal(openWishListModal.value != null, false, { openWishListModal.value = null }, { openWishListModal.value = null }, currentComposer, 0)
}
