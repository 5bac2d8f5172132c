/*
 * Builds a product detail screen in Jetpack Compose. The entry composable gets its view models
 * through Hilt and collects their flows as lifecycle-aware state. It then passes the unwrapped
 * values and wrapped callbacks to a stateless content composable, which forwards them to the
 * scaffold and body. A quick add without a size parks the product in local state, which opens a
 * size sheet whose pick finishes the add. The file also holds a screen-capture overlay for API 34
 * and up, a row pairing a product image with a share button, and a helper that copies a Gson
 * object's entries into a map for Z1_2.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class)

package app.ui.screens

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import activity.main.coroutines.MainScaffoldController
import result.DataEmpty as Idle
import result.IdleState as Loading
import result.Result as Resource
import app.model2.ProductEntity
import app.model2.ProductLight
import app.navigation.ProductNavigation
import app.navigation2.MainTabNavigation
import app.navigation2.NavActionHandler
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.navigation2.ProductSkuNavigation
import app.navigation2.RouteNavAction
import app.shopping.TrackingViewModel
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.theme.ThemeShape
import app.ui.ButtonIcon
import app.ui.ButtonStyle
import app.ui.product.ProductDetailBody
import app.ui.product.ProductDetailViewModel
import app.ui.text.BodyText
import app.ui2.AddToCartSheet
import app.ui.components.AppButton
import app.ui2.HideBottomNavigation
import app.ui2.ObserveLifecycle
import app.ui2.ProductScreenScaffold
import app.ui2.RemoteImage
import app.ui2.SystemBarsColor
import result.getValueOrNull as dataOrNull
import app.ui2.rememberImageLoader
import app.ui2.resolveColor
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import kotlinx.coroutines.launch
import N6.Z1_2

/**
 * Entry point for the product detail route. It wires each navigation callback into the content's
 * callbacks, often after reading the loaded product so that nothing fires before data exists.
 */
@Composable
fun MainScaffoldController.ProductDetailScreen(
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    productId: Int,
    onClickBack: NavigationThunk,
    onClickProductImage: NavActionHandler,
    onClickReviews: NavActionHandler,
    onClickCompositionAndCare: RouteNavAction,
    onClickOnOtherProduct: NavigationActionLambda,
    onClickEnvironmentalImpact: RouteNavAction,
    onClickShippingInfo: ProductSkuNavigation,
    onClickGetProductStock: NavActionHandler,
    onClickCustomizeProduct: NavActionHandler,
    onClickGoToCart: MainTabNavigation,
    onClickEcoContributions: (ProductEntity) -> Unit,
    onClickOnSizeGuide: (Int) -> Unit,
    onClickSellerInfo: NavActionHandler,
    onClickOptimalSizeButton: RouteNavAction,
    relatedProducts: List<*>
) {
    val viewModel: ProductDetailViewModel = hiltViewModel()
    val trackingViewModel: TrackingViewModel = hiltViewModel()

    // Flows collected with an initial value show Loading or Idle until their first emission, so
    // the content must handle those states for every section.
    val productState = viewModel.productFlow.collectAsStateWithLifecycle(Loading)
    // Reads the same flow as productSummaryState below. This copy starts at Loading and is later
    // narrowed to a ProductLight for productDetail, while the other copy is passed through whole.
    val productDetailState = viewModel.productStateFlow.collectAsStateWithLifecycle(Loading)
    val screenState = viewModel.screenStateFlow.collectAsStateWithLifecycle(Loading)
    val optimalSizeState = viewModel.optimalSizeFlow.collectAsStateWithLifecycle(Idle)
    // Collected without an initial value, which the lifecycle-compose API only allows on a
    // StateFlow, so uiStateFlow always has a current value.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val productSummaryState = viewModel.productStateFlow.collectAsStateWithLifecycle()
    val wishListState = viewModel.wishList.collectAsStateWithLifecycle(Idle)
    val similarProductsState = viewModel.similarProductsFlow.collectAsStateWithLifecycle(Idle)
    val detailsState = viewModel.detailsFlow.collectAsStateWithLifecycle(Idle)
    val complementaryProductsState = viewModel.complementaryProductsFlow.collectAsStateWithLifecycle(Idle)
    // Recomputed on each recomposition. It is false while the product is not loaded, because a
    // null product makes the comparison null == false, and it is also false when isInStock is
    // null.
    val showStockAlert = viewModel.isStockAlertEnabled &&
        (productState.value.dataOrNull() as ProductEntity?)?.isInStock == false
    val reviewsState = viewModel.reviewsFlow.collectAsStateWithLifecycle(Idle)

    val cartViewModel: CartViewModel = hiltViewModel()
    val context = LocalContext.current
    // Updated on every composition, so the tracking call reads the latest `relatedProducts`.
    val extractedProducts = rememberUpdatedState(relatedProducts)
    // A non-null value opens AddToCartSheet below, and setting it back to null closes the sheet.
    val selectedProduct = remember { mutableStateOf<ProductLight?>(null) }
    // Without a chosen size the product is parked for the size sheet, otherwise it goes straight to the cart.
    val addToCartAction = remember {
        // The lambda reads uiState.value when it is called, not when it is created, so tracking
        // sees the UI state current at the moment of the add.
        derivedStateOf {
            { product: ProductLight, sizeIndex: Int? ->
                if (sizeIndex == null) {
                    selectedProduct.value = product
                } else {
                    // Order on the sized path: add to the cart, then track with the same size,
                    // then tell the view model, and finally show a text message taken from the
                    // cart view model's resource.
                    cartViewModel.addToCart(context, product, sizeIndex)
                    trackingViewModel.trackAddToCart(product, uiState.value, sizeIndex)
                    viewModel.onAddedToCart(product)
                    showMessage(context.getString(cartViewModel.addedToCartMessage))
                }
            }
        }
    }

    // The view is tracked with the state values read when the lifecycle callback fires, not the
    // values from the composition that set it up.
    ObserveLifecycle(null, null, null, null, null) {
        trackingViewModel.trackProductView(productState.value, uiState.value, extractedProducts.value)
    }
    HideBottomNavigation()
    // Each colour pair holds a light and a dark token, and the shared colour resolver picks
    // between them.
    SystemBarsColor(CompleteColor(ColorToken.systemBarLight, ColorToken.systemBarDark))

    Box(
        modifier = Modifier.background(
            resolveColor(CompleteColor(ColorToken.backgroundLight, ColorToken.backgroundDark)),
            RectangleShape
        )
    ) {
        ProductDetailContent(
            sharedTransitionScope = sharedTransitionScope,
            animatedContentScope = animatedContentScope,
            detailsState = detailsState.value,
            productState = productState.value,
            productDetail = productDetailState.value.dataOrNull() as? ProductLight,
            availabilityState = viewModel.availabilityFlow.collectAsStateWithLifecycle(Loading).value,
            deliveryState = viewModel.deliveryFlow.collectAsStateWithLifecycle(Idle).value,
            screenState = screenState.value,
            optimalSizeState = optimalSizeState.value,
            uiState = uiState.value,
            complementaryProductsState = complementaryProductsState.value,
            wishListState = wishListState.value,
            similarProductsState = similarProductsState.value,
            isAddingToCart = cartViewModel.isAddingToCart.collectAsStateWithLifecycle().value,
            productSummaryState = productSummaryState.value,
            showStockAlert = showStockAlert,
            reviewsState = reviewsState.value,
            productId = productId,
            onSelectColor = { index: Int -> viewModel.selectColor(index) },
            onClickBack = onClickBack,
            onClickShare = {
                viewModel.shareProduct(context, productState.value.dataOrNull() as ProductEntity?)
            },
            onClickQuickAdd = { product: ProductLight, sizeIndex: Int? ->
                addToCartAction.value(product, sizeIndex)
            },
            onClickNotifyMe = { sizeIndex: Int -> cartViewModel.subscribeToStock(sizeIndex) },
            onSelectSize = { index: Int -> viewModel.selectSize(index) },
            onClickProductImage = { product: ProductEntity, index: Int ->
                onClickProductImage(product.images, index)
            },
            onShowMessage = { messageRes: Int -> showMessage(context.getString(messageRes)) },
            onClickReviews = { rating: Int ->
                val product = productState.value.dataOrNull() as ProductEntity?
                if (product != null) {
                    viewModel.onReviewsClicked(product)
                    onClickReviews(product.id, product.label)
                }
            },
            onClickCompositionAndCare = { onClickCompositionAndCare() },
            onClickOnSizeGuide = { sizeIndex: Int -> onClickOnSizeGuide(sizeIndex) },
            onClickEnvironmentalImpact = { onClickEnvironmentalImpact() },
            onClickOnOtherProduct = onClickOnOtherProduct,
            onClickShippingInfo = onClickShippingInfo,
            onClickAddToCart = { sizeIndex: Int ->
                val product = productState.value.dataOrNull() as ProductEntity?
                if (product != null) {
                    cartViewModel.addToCart(context, product, sizeIndex)
                    trackingViewModel.trackAddToCart(product, uiState.value, sizeIndex)
                    viewModel.onAddedToCart(product)
                    showAddedToCart(onClickGoToCart)
                }
            },
            onClickGetProductStock = { product: ProductEntity, index: Int ->
                product.sizeVariants?.getOrNull(index)?.let { onClickGetProductStock(product.id, it.code) }
            },
            onClickCustomizeProduct = onClickCustomizeProduct,
            onClickEcoContributions = onClickEcoContributions,
            onClickSellerInfo = onClickSellerInfo,
            onClickOptimalSizeButton = {
                onClickOptimalSizeButton()
            }
        )
    }

    val isLoading = remember { mutableStateOf(false) }
    AddToCartSheet(
        selectedProduct.value != null,
        isLoading.value,
        { selectedProduct.value = null },
        { sizeIndex: Int ->
            val product = selectedProduct.value
            // If the parked product was cleared before a size was picked, the pick is ignored.
            if (product != null) {
                isLoading.value = true
                // The view model's selected size is updated before the add so both agree on the
                // size. Clearing selectedProduct afterwards closes the sheet.
                viewModel.selectSize(sizeIndex)
                addToCartAction.value(product, sizeIndex)
                isLoading.value = false
                selectedProduct.value = null
            }
        }
    )
}

/**
 * Stateless layer with no view-model access: it remembers the list state and passes everything to
 * ProductDetailBody inside ProductScreenScaffold. The body's arguments are positional, and many
 * share a type such as Resource<*> or (Int) -> Unit, so a swapped pair still compiles. Any change
 * must follow ProductDetailBody's parameter order exactly.
 */
@Composable
fun MainScaffoldController.ProductDetailContent(
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    detailsState: Resource<*>,
    productState: Resource<*>,
    productDetail: ProductLight?,
    availabilityState: Resource<*>,
    deliveryState: Resource<*>,
    screenState: Resource<*>,
    optimalSizeState: Resource<*>,
    uiState: Resource<*>,
    complementaryProductsState: Resource<*>,
    wishListState: Resource<*>,
    similarProductsState: Resource<*>,
    isAddingToCart: Boolean,
    productSummaryState: Resource<*>,
    showStockAlert: Boolean,
    reviewsState: Resource<*>,
    productId: Int,
    onSelectColor: (Int) -> Unit,
    onClickBack: () -> Unit,
    onClickShare: () -> Unit,
    onClickQuickAdd: (ProductLight, Int?) -> Unit,
    onClickNotifyMe: (Int) -> Unit,
    onSelectSize: (Int) -> Unit,
    onClickProductImage: (ProductEntity, Int) -> Unit,
    onShowMessage: (Int) -> Unit,
    onClickReviews: (Int) -> Unit,
    onClickCompositionAndCare: () -> Unit,
    onClickOnSizeGuide: (Int) -> Unit,
    onClickEnvironmentalImpact: () -> Unit,
    onClickOnOtherProduct: (ProductLight) -> Unit,
    onClickShippingInfo: ProductNavigation,
    onClickAddToCart: (Int) -> Unit,
    onClickGetProductStock: (ProductEntity, Int) -> Unit,
    onClickCustomizeProduct: (ProductEntity, Int) -> Unit,
    onClickEcoContributions: (ProductEntity) -> Unit,
    onClickSellerInfo: (ProductEntity, Int) -> Unit,
    onClickOptimalSizeButton: () -> Unit
) {
    // Remembered here, above the body, so the scroll position survives recomposition of the body's
    // content.
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    // The scaffold receives only the screen state and back action. Everything else goes to the
    // body lambda.
    ProductScreenScaffold(screenState, onClickBack) {
        ProductDetailBody(
            optimalSizeState,
            uiState,
            productState,
            productId,
            listState,
            detailsState,
            complementaryProductsState,
            density,
            animatedContentScope,
            sharedTransitionScope,
            onClickProductImage,
            onSelectSize,
            onClickEcoContributions,
            showStockAlert,
            reviewsState,
            onSelectColor,
            onClickOnSizeGuide,
            onClickOptimalSizeButton,
            isAddingToCart,
            onClickAddToCart,
            onClickCustomizeProduct,
            productSummaryState,
            wishListState,
            similarProductsState,
            onClickGetProductStock,
            onClickSellerInfo,
            onShowMessage,
            onClickReviews,
            onClickCompositionAndCare,
            onClickEnvironmentalImpact,
            onClickShippingInfo,
            deliveryState,
            onClickNotifyMe,
            onClickOnOtherProduct,
            onClickQuickAdd,
            availabilityState,
            onClickBack,
            onClickShare,
            productDetail
        )
    }
}

// Shows the content as an overlay whenever the hosting activity reports a screen capture (API 34+).
@Composable
fun ProtectScreenCapture(content: @Composable (onDismiss: () -> Unit) -> Unit) {
    // Activity.ScreenCaptureCallback exists only from API 34 (UPSIDE_DOWN_CAKE). On older devices
    // this composable emits nothing, and the content is never shown.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        var current: Context = LocalContext.current
        var activity: ComponentActivity? = null
        // Walks the ContextWrapper chain until it finds a ComponentActivity. For example, a theme
        // wrapper's baseContext leads to the activity. The loop stops at the first context that is
        // not a wrapper, leaving activity null.
        while (true) {
            if (current is ComponentActivity) {
                activity = current
                break
            }
            if (current !is ContextWrapper) {
                break
            }
            current = current.baseContext
        }
        // Without an activity no callback can be registered, so nothing is composed.
        if (activity != null) {
            val isScreenCaptured = remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            // Remembered so that the same callback instance is registered and later unregistered.
            // Unregistering a different instance would leave the first one attached.
            val callback = remember {
                Activity.ScreenCaptureCallback {
                    // The flag is set from a coroutine in the composition's scope, so the state
                    // write happens there rather than directly in the callback.
                    scope.launch { isScreenCaptured.value = true }
                }
            }
            // Registration uses the activity's main executor and is paired with unregistration
            // through the lifecycle hooks, not through composition.
            ObserveLifecycle(
                null,
                { activity.registerScreenCaptureCallback(activity.mainExecutor, callback) },
                { activity.unregisterScreenCaptureCallback(callback) }
            )
            AnimatedVisibility(
                visible = isScreenCaptured.value,
                modifier = Modifier.fillMaxSize()
            ) {
                // The content gets a dismiss action that resets the flag, hiding the overlay until
                // the next capture is reported.
                content { isScreenCaptured.value = false }
            }
        }
    }
}

@Composable
fun ShareProductRow(
    product: ProductEntity?,
    index: Int,
    onClickShare: () -> Unit
) {
    // Null when the product, its image list or the requested index is missing, and in that case
    // the whole row is skipped.
    val imageUrl = product?.images?.getOrNull(index) as String?

    if (imageUrl != null) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(Dimens.paddingMedium),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.padding(vertical = Dimens.spacingSmall),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                    horizontalAlignment = Alignment.Start
                ) {
                    BodyText(
                        text = product!!.label,
                        color = CompleteColor(ColorToken.textSecondaryLight, ColorToken.textSecondaryDark)
                    )
                }
                // The width is fixed at 100dp, and aspectRatio 0.75 derives the height: 100 / 0.75
                // ≈ 133dp. The image is cropped to fill that box.
                RemoteImage(
                    imageUrl,
                    Modifier
                        .width(100.dp)
                        .clip(RoundedCornerShape(ThemeShape.cornerSmall))
                        .aspectRatio(0.75f),
                    rememberImageLoader(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
            AppButton(
                text = stringResource(2131886856),
                style = ButtonStyle.GHOST,
                icon = ButtonIcon(Icons.Outlined.Share),
                onClick = onClickShare
            )
        }
    }
}

/**
 * Copies each top-level entry into a LinkedHashMap in the order entrySet yields them. Values stay
 * as Gson JsonElements and are not unwrapped, and an empty object gives an empty map.
 */
fun jsonToContext(jsonObject: JsonObject): Z1_2 {
    // IllegalStateException, NumberFormatException and NullPointerException are all rethrown as
    // JsonParseException with the original as the cause. This includes any thrown while the Z1_2
    // instance is built.
    try {
        val map = LinkedHashMap<String, Any?>()
        for (entry in jsonObject.entrySet()) {
            map[entry.key] = entry.value
        }
        return Z1_2(map)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Context", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Context", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Context", e3)
    }
}
