/*
 * Renders a product detail sheet as a layered Compose screen with four parts: a scrolling list of
 * product content, a spacer at the top while the image header is collapsed, two fading banners and
 * an overlay host. The class keeps flows, callbacks and styling from its constructor. When it is
 * invoked with a product, it turns event streams into remembered state and hands that state, with
 * the callbacks, to productContent, ProductBanner and ProductOverlayContent. Comparing the image
 * height state with the top bar height decides whether the header is collapsed, and that flag
 * picks which banner is shown.
 */
package app.ui.product

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.Dimens
import components.OverlayHost
import events.ConnectMobParams
import header.SheetState
import app.model2.ProductEntity
import app.model2.ProductLight
import sheet.ContentSlot
import sheet.SheetContent
import util.observeEvents

/**
 * Constructor values are stored unchanged, and most are only forwarded into the composables below,
 * so a new parameter has to be threaded through the matching call.
 */
class ProductOverlay(
    private val sheetOffset: ConnectMobParams,
    private val titleText: ConnectMobParams,
    private val subtitleText: ConnectMobParams,
    private val productId: Int,
    private val measureState: LazyListState,
    private val priceFlow: ConnectMobParams,
    private val imageFlow: ConnectMobParams,
    private val density: Density,
    private val enterTransition: androidx.compose.animation.AnimatedContentScope,
    private val exitTransition: androidx.compose.animation.AnimatedVisibilityScope,
    private val onQuantityChange: suspend (Int) -> Unit,
    private val onDismiss: (ProductEntity) -> Unit,
    private val onSelect: (Int) -> Unit,
    private val isCompact: Boolean,
    private val bannerFlow: ConnectMobParams,
    private val onPageChange: (Int) -> Unit,
    private val onShare: (Int) -> Unit,
    private val onClose: () -> Unit,
    private val showBadge: Boolean,
    private val onFavorite: (Int) -> Unit,
    private val onVariantChange: (Int, Int) -> Unit,
    private val variantFlow: ConnectMobParams,
    private val stockFlow: ConnectMobParams,
    private val priceTagFlow: ConnectMobParams,
    private val onAddToCart: (Int, Int) -> Unit,
    private val onBuyNow: (Int, Int) -> Unit,
    private val onReview: (Int) -> Unit,
    private val onImageTap: (Int) -> Unit,
    private val onRetry: () -> Unit,
    private val onOpenCart: () -> Unit,
    private val scope: ContentSlot,
    private val cartFlow: ConnectMobParams,
    private val onTabSelect: (Int) -> Unit,
    private val onFilter: ((Int) -> Unit)?,
    private val onSizeSelect: (Int, Int) -> Unit,
    private val sizeFlow: ConnectMobParams,
    private val onSheetOpen: () -> Unit,
    private val onSheetClose: () -> Unit,
    private val colors: ProductLight,
) : SheetContent {

    @Composable
    override operator fun invoke(initialProduct: ProductEntity) {
        // Starts as null and is filled only by events from subtitleText; while it is null the
        // pager has zero pages and displayedProduct falls back to priceFlow.value.
        val selectedProduct = remember { mutableStateOf<ProductEntity?>(null) }
        val sheetOffsetValue = remember { mutableStateOf<Any?>(null) }
        // Each event from sheetOffset or titleText replaces the held value, so only the latest one
        // reaches productContent.
        observeEvents(sheetOffset) { sheetOffsetValue.value = it }
        val titleValue = remember { mutableStateOf<Any?>(null) }
        observeEvents(titleText) { titleValue.value = it }
        observeEvents(subtitleText) { selectedProduct.value = it }

        val statusBars = WindowInsets.statusBars
        // Converts the status bar's top inset from pixels to dp with the current density.
        val statusBarHeight = LocalDensity.current.run { statusBars.getTop(this).toDp() }
        // Remembered without keys, so it keeps the height read in the first composition even if
        // the inset changes later.
        val topBarHeight = remember { derivedStateOf { statusBarHeight } }
        val headerOffset = remember {
            // If the list already starts past its first item, the header starts offset by the top
            // bar height: a first visible index of 3 gives topBarHeight, while index 0 or an empty
            // list gives 0.dp.
            val firstVisibleIndex = measureState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
            mutableStateOf(if (firstVisibleIndex > 0) topBarHeight.value else 0.dp)
        }
        // Reads totalItemsCount through derived state, so composition follows changes in list
        // size.
        val itemCount = remember { derivedStateOf { measureState.layoutInfo.totalItemsCount } }

        val deviceWidthDp = LocalConfiguration.current.screenWidthDp
        // Height of a 3:4 image spanning the screen width
        val imageHeight = remember { deviceWidthDp * 1.3333334f }
        // Mutable height shared with productContent and ProductBanner; comparing it with
        // topBarHeight yields isCollapsed.
        val imageHeightState = remember { mutableStateOf(imageHeight.dp) }

        // The key recreates the pager state whenever the selected product's colorLabel or
        // productId changes, starting at page productId; the page count is the number of images,
        // or 0 with no selected product.
        val pagerState = key(selectedProduct.value?.colorLabel, productId) {
            rememberPagerState(initialPage = productId) { selectedProduct.value?.images?.size ?: 0 }
        }
        // Prefers the product received from subtitleText and uses priceFlow.value until one
        // arrives.
        val displayedProduct = remember { derivedStateOf { selectedProduct.value ?: priceFlow.value } }

        Box(modifier = Modifier.fillMaxSize()) {
            Box {
                // True once the image height is at or below the top bar height, for example a 24
                // dp image against a 24 dp bar.
                val isCollapsed = remember { derivedStateOf { imageHeightState.value <= topBarHeight.value } }
                // Keyed on Unit, so the effect runs once each time this branch enters composition,
                // which happens only while the list holds more than one item; it then sets
                // headerOffset to match the collapsed state.
                if (itemCount.value > 1) {
                    LaunchedEffect(Unit) {
                        headerOffset.value =
                            if (imageHeightState.value <= topBarHeight.value) topBarHeight.value else 0.dp
                    }
                }
                // The list draws at zIndex 2, the collapsed spacer at 3 and the banners at 4, so
                // the banners stay above both.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().zIndex(2f),
                    state = measureState,
                    contentPadding = PaddingValues(bottom = Dimens.itemSpacing),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                ) {
                    productContent(
                        sheetOffset, imageFlow, imageHeight, density, pagerState, enterTransition, exitTransition,
                        onQuantityChange, isCollapsed, imageHeightState, selectedProduct, headerOffset, topBarHeight,
                        initialProduct, onDismiss, titleValue, sheetOffsetValue, onSelect, isCompact, bannerFlow,
                        onPageChange, onShare, onClose, priceFlow, showBadge, onFavorite, onVariantChange,
                        displayedProduct, variantFlow, stockFlow, priceTagFlow, onAddToCart, onBuyNow, onReview,
                        onImageTap, onRetry, onOpenCart, scope, cartFlow, onTabSelect, onFilter, onSizeSelect, sizeFlow,
                    )
                }
                if (isCollapsed.value) {
                    // Reserves the top bar area above the list while the header is collapsed
                    Box(Modifier.zIndex(3f).fillMaxWidth().height(topBarHeight.value)) {}
                }
                // The when covers SheetState with no else, so the loop emits two banners and
                // exactly one is visible at a time: CLOSED while collapsed and OPEN while
                // expanded, each fading over 250 ms.
                for (state in SheetState.entries) {
                    val flag = when (state) {
                        SheetState.CLOSED -> isCollapsed.value
                        SheetState.OPEN -> !isCollapsed.value
                    }
                    AnimatedVisibility(
                        visible = flag,
                        modifier = Modifier.zIndex(4f),
                        enter = fadeIn(tween(250)),
                        exit = fadeOut(tween(250)),
                    ) {
                        ProductBanner(
                            pagerState, state, onSheetOpen, onSheetClose, isCollapsed, imageHeightState,
                            selectedProduct, onSizeSelect, colors, onTabSelect,
                        )
                    }
                }
            }
            // Composed after the inner Box, so within the outer Box it is placed above the list
            // and banners.
            OverlayHost {
                ProductOverlayContent(pagerState, onSheetClose, selectedProduct)
            }
        }
    }

    // getDpValue casts state.value to Dp with as, so a state holding null or any other type throws
    // instead of returning a number.
    companion object {
        /** The dp value held by [state] (a State of Dp), e.g. the collapsed app bar padding. */
        @JvmStatic
        fun getDpValue(state: androidx.compose.runtime.State<*>): Float = (state.value as androidx.compose.ui.unit.Dp).value
    }
}
