@file:OptIn(ExperimentalSharedTransitionApi::class)

package app.ui.product

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import activity.main.coroutines.MainScaffoldController
import app.model2.ProductEntity
import app.model2.ProductLight
import app.model2.SizeVariant
import app.navigation.ProductNavigation
import app.screens2.AppBarStatus
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.shopping.WishlistAction
import app.ui.screens.ProductAppBar
import app.ui2.ViewMappers.toModel
import result.DataEmpty
import result.Result
import result.SuccessResult
import screens.BranchAction0

/**
 * The product page's body (ProductDetailContent's list), as the first commit's pieces draw it: the
 * lazy list that [ProductContent] builds (images and colours, name and price, sizes, add to cart and
 * delivery, stock in the customer's store, seller, reference, the rows to reviews, composition and
 * care, environmental impact and shipping, complete the look and recommendations) under the
 * [ProductAppBar] (back, share, the wish-list heart), which collapses once the images scrolled under it.
 * The scaffold (the receiver) shows the wish list's messages.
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

    val product = remember { mutableStateOf<ProductEntity?>(loaded) }
    product.value = loaded
    // The size shown (the default one until another is picked) and its price.
    val currentSize = remember(loaded.id) { mutableStateOf(loaded.defaultSize ?: sizes.firstOrNull()) }
    val currentPrice = remember(loaded.id) { mutableStateOf<Any?>(currentSize.value?.price) }
    val maxHeight = (LocalConfiguration.current.screenWidthDp / 0.75f).dp
    val actualImageHeight = remember { mutableStateOf(maxHeight) }
    val distanceUntilFirstItem = remember { mutableStateOf(maxHeight) }
    val collapsedAppBarPadding = remember { mutableStateOf(72.dp) }
    val collapsedAppBar = remember { derivedStateOf { BranchAction0(3, actualImageHeight, collapsedAppBarPadding)() as Boolean } }
    val pagerState = rememberPagerState { loaded.images.size }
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
    val light = with(app.ui2.ViewMappers) { loaded.toModel() }

    val content = ProductContent(
        currentSizeRes = currentSize.value?.let { SuccessResult(it) } ?: DataEmpty,
        sellerInfoRes = DataEmpty,
        maxHeight = maxHeight,
        density = density,
        pagerState = pagerState,
        animatedContentScope = animatedContentScope,
        sharedTransitionScope = sharedTransitionScope,
        onClickProductImage = { shown, index -> onClickProductImage(shown as ProductEntity, index as Int) },
        collapsedAppBar = collapsedAppBar,
        actualImageHeight = actualImageHeight,
        product = product,
        distanceUntilFirstItem = distanceUntilFirstItem,
        collapsedAppBarPadding = collapsedAppBarPadding,
        initialProduct = loaded,
        onClickColor = { productIdOfColor -> onSelectColor(loaded.colorVariants.indexOfFirst { it.productId == productIdOfColor }) },
        currentPrice = currentPrice,
        currentSize = currentSize,
        onClickEcoContributions = { onClickEcoContributions(loaded) },
        showOptimalSize = optimalSizeState !is DataEmpty,
        optimalSize = optimalSizeState,
        onSizeChanged = { size ->
            currentSize.value = size as SizeVariant
            currentPrice.value = size.price
            onSelectSize(sizes.indexOf(size))
        },
        onClickSizeGuide = { onClickOnSizeGuide(sizes.indexOf(currentSize.value)) },
        onClickOptimalSizeButton = onClickOptimalSizeButton,
        selectedEnvironmentRes = environment?.let { SuccessResult(it) } ?: DataEmpty,
        showEnvironment = true,
        onClickAddToCart = { size -> onClickAddToCart(sizes.indexOf(size)) },
        onClickCustomizeProduct = { sku, image -> (onClickCustomizeProduct as (Any?, Any?) -> Unit)(sku, image) },
        isStoreAvailable = remember { derivedStateOf { environment?.hasStores() == true } },
        currentStock = availabilityState,
        selectedStore = store?.let { SuccessResult(it) } ?: DataEmpty,
        selectedStoreOpeningStatus = DataEmpty,
        onClickGetProductStock = { shown, _ -> onClickGetProductStock(shown as ProductEntity, sizes.indexOf(currentSize.value)) },
        onClickSellerInfo = { name, url -> (onClickSellerInfo as (Any?, Any?) -> Unit)(name, url) },
        onCodeRefCopied = { reference -> clipboard.setText(AnnotatedString(reference.toString())) },
        onClickReviews = { onClickReviews(0) },
        onClickCompositionAndCare = onClickCompositionAndCare,
        onClickEnvironmentalImpact = onClickEnvironmentalImpact,
        onClickShippingInfo = onClickShippingInfo,
        completeLookRes = complementaryProductsState,
        isInWishList = isInWishList,
        onClickOnOtherProduct = { other -> (onClickOnOtherProduct as (Any?) -> Unit)(other) },
        onClickAddToWishList = onClickAddToWishList,
        recommendationsRes = similarProductsState,
    )
    Box(Modifier.fillMaxSize()) {
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) { content(this) }
        ProductAppBar(
            Modifier,
            if (collapsedAppBar.value) AppBarStatus.COLLAPSED else AppBarStatus.EXPANDED,
            loaded.label,
            onClickBack,
            BranchAction0(4, onClickAddToWishList, light),
            { isInWishList(light) },
            onClickShare,
        )
    }
}
