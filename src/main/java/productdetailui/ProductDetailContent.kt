/*
 * Composes the product page for one loaded product inside a restart group; nothing is drawn until
 * productRes holds a ProductEntity. Each pass copies the latest product, size, price and store
 * availability into remembered states, so ProductContent and the app bar read current values
 * through the same state objects. ProductContent fills a LazyColumn. ProductAppBar lies over the
 * list and switches to collapsed through a derived state over the image height and bar padding.
 * The pager turns to productId once for each new index, and the restart scope registers
 * ProductDetailScreenLambda with every argument so a recomposition replays this call.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class)
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package productdetailui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.functions.ProductStockRequest
import app.model2.EnvironmentEntity
import app.model2.ProductEntity
import app.model2.ProductLight
import app.model2.SizeVariant
import app.screens2.AppBarStatus
import app.shopping.WishlistAction
import app.ui.product.ProductContent
import app.ui.product.ProductDetailScreenLambda
import app.ui.screens.ProductAppBar
import result.DataEmpty
import result.Result
import result.getValueOrNull
import screens.BranchAction0

/**
 * The product page's content for one loaded product: the lazy list that [ProductContent] builds (images and colours,
 * name and price, sizes, add to cart and delivery, stock in the customer's store, seller, reference, the rows to
 * reviews, composition and care, environmental impact and shipping, complete the look and recommendations) under the
 * [ProductAppBar] (back, share, the wish-list heart), which collapses once the images scrolled under it. The size and
 * price shown come from the caller ([onSizeChanged] tells it of a pick). Called with its composer, as its restart,
 * [ProductDetailScreenLambda], replays it.
 */
fun ProductDetailContent(
    sharedTransitionScope: SharedTransitionScope, animatedContentScope: AnimatedContentScope, selectedEnvironmentRes: Result<*>,
    productRes: Result<*>, product: ProductLight, recommendationsRes: Result<*>, completeLookRes: Result<*>, initialProductRes: Result<*>,
    currentSizeRes: Result<*>, currentPriceRes: Result<*>, sellerInfoRes: Result<*>, selectedStore: Result<*>,
    selectedStoreOpeningStatus: Result<*>, isCustomizable: Boolean, currentStock: Result<*>, isPersonalized: Boolean,
    optimalSize: Result<*>, productId: Int, onSizeChanged: Function1<SizeVariant, Unit>, onClickBack: () -> Unit, onClickShare: () -> Unit,
    onClickAddToWishList: Function2<ProductLight, *, Unit>, isInWishList: Function1<ProductLight, Boolean>, onClickColor: Function1<*, Unit>,
    onClickProductImage: Function2<*, *, Unit>, onCodeRefCopied: Function1<*, Unit>, onClickReviews: Function1<*, Unit>,
    onClickCompositionAndCare: () -> Unit, onClickSizeGuide: Function1<*, Unit>, onClickEnvironmentalImpact: () -> Unit,
    onClickOnOtherProduct: Function1<*, Unit>, onClickShippingInfo: Function4<*, *, *, *, Unit>, onClickAddToCart: Function1<*, Unit>,
    onClickGetProductStock: Function2<*, *, Unit>, onClickCustomizeProduct: Function2<*, *, Unit>, onClickEcoContributions: Function1<*, Unit>,
    onClickSellerInfo: Function2<*, *, Unit>, onClickOptimalSizeButton: () -> Unit,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
) {
    // This group must be paired with the endRestartGroup below, and its key must not change
    // between calls.
    composer.startRestartGroup(-1305218112)
    // The labelled lambda lets an unloaded product leave the body early while the restart group
    // still ends.
    val body: @Composable () -> Unit = body@{
        // A loading, empty or failed result, or any value that is not a ProductEntity, draws
        // nothing. The restart scope is still registered, so a later pass with a loaded product
        // draws the page.
        val loaded = productRes.getValueOrNull() as? ProductEntity ?: return@body
        val productState = remember { mutableStateOf<ProductEntity?>(loaded) }
        // remember runs its initializer only once, so assigning here moves the same state onto the
        // newest product when productRes changes.
        productState.value = loaded
        val currentSize = remember { mutableStateOf<SizeVariant?>(null) }
        // A result that holds no SizeVariant sets the size back to null.
        currentSize.value = currentSizeRes.getValueOrNull() as? SizeVariant
        val currentPrice = remember { mutableStateOf<Any?>(null) }
        currentPrice.value = currentPriceRes.getValueOrNull()
        // This stays false while the environment is not loaded or is not an EnvironmentEntity.
        val hasStores = remember { mutableStateOf(false) }
        hasStores.value = (selectedEnvironmentRes.getValueOrNull() as? EnvironmentEntity)?.hasStores() == true
        // The image height comes from the screen width at a 3:4 ratio: a 360 dp wide screen gives
        // 360 / 0.75 = 480 dp.
        val maxHeight = (LocalConfiguration.current.screenWidthDp / 0.75f).dp
        // This state and the next start at the full image height and are handed to ProductContent.
        // remember has no key, so a later width change does not reset them.
        val actualImageHeight = remember { mutableStateOf(maxHeight) }
        val distanceUntilFirstItem = remember { mutableStateOf(maxHeight) }
        // The bar padding starts at 72 dp and is also handed to ProductContent.
        val collapsedAppBarPadding = remember { mutableStateOf(72.dp) }
        // derivedStateOf recomputes only when a state it reads changes. Branch 3 of BranchAction0
        // gives the value from the image height and padding states, and the cast throws if that
        // value is not a Boolean.
        val collapsedAppBar = remember { derivedStateOf { BranchAction0(3, actualImageHeight, collapsedAppBarPadding)() as Boolean } }
        // The page count is read through a lambda, so it follows the image count of the current
        // product.
        val pagerState = rememberPagerState { loaded.images.size }
        // The image the gallery showed when it closed (productId: the pager index that its close hands back to the
        // route), once per index handed: a later return from another page keeps the image the customer turned to
        val handedIndex = rememberSaveable { mutableIntStateOf(productId) }
        // The saved index starts at productId, so the first run does not scroll. Example: with a
        // saved index of 0, a new index of 2 scrolls to page 2 and saves 2. A later pass, or a
        // recreated screen, with 2 again keeps whatever page the customer turned to.
        LaunchedEffect(productId) { if (handedIndex.intValue != productId) pagerState.scrollToPage(productId); handedIndex.intValue = productId }
        // The cast is done once, so the list and the app bar's heart share the same typed
        // callback.
        val onAddToWishList = onClickAddToWishList as (ProductLight, WishlistAction) -> Unit
        // ProductContent returns the list's content as a function of the LazyListScope.
        // initialProductRes falls back to loaded when it holds no ProductEntity, and optimalSize
        // is also passed as a flag for whether it is not DataEmpty.
        val content = ProductContent(
            currentSizeRes, sellerInfoRes, maxHeight, LocalDensity.current, pagerState, animatedContentScope, sharedTransitionScope,
            onClickProductImage as (Any?, Any?) -> Unit, collapsedAppBar, actualImageHeight, productState, distanceUntilFirstItem,
            collapsedAppBarPadding, initialProductRes.getValueOrNull() as? ProductEntity ?: loaded, onClickColor as (Any?) -> Unit,
            currentPrice, currentSize, onClickEcoContributions as (Any?) -> Unit, optimalSize !is DataEmpty, optimalSize,
            onSizeChanged as (Any?) -> Unit, onClickSizeGuide as (Any?) -> Unit, onClickOptimalSizeButton, selectedEnvironmentRes, true,
            onClickAddToCart as (Any?) -> Unit, onClickCustomizeProduct as (Any?, Any?) -> Unit, hasStores, currentStock, selectedStore,
            selectedStoreOpeningStatus, onClickGetProductStock as (Any?, Any?) -> Unit, onClickSellerInfo as (Any?, Any?) -> Unit,
            onCodeRefCopied as (Any?) -> Unit, onClickReviews as (Any?) -> Unit, onClickCompositionAndCare, onClickEnvironmentalImpact,
            onClickShippingInfo as ProductStockRequest, completeLookRes, isInWishList, onClickOnOtherProduct as (Any?) -> Unit,
            onAddToWishList, recommendationsRes,
        )
        // The list state is remembered here, outside ProductContent's content, so the scroll
        // position survives passes that rebuild that content.
        val listState = rememberLazyListState()
        // The app bar comes after the list in the Box, so it is drawn on top of it.
        Box(Modifier.fillMaxSize()) {
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) { content(this) }
            // Branch 4 of BranchAction0 binds the wish-list callback to product. The heart's state
            // is asked of isInWishList each time the lambda is called.
            ProductAppBar(
                Modifier,
                if (collapsedAppBar.value) AppBarStatus.COLLAPSED else AppBarStatus.EXPANDED,
                loaded.label,
                onClickBack,
                BranchAction0(4, onAddToWishList, product),
                { isInWishList(product) },
                onClickShare,
            )
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
    // endRestartGroup returns null when no restart is needed; otherwise the lambda replays this
    // call with the same arguments and change masks. The casts are unchecked, so a callback with
    // other parameter types fails only when it is invoked.
    composer.endRestartGroup()?.updateScope(ProductDetailScreenLambda(
        sharedTransitionScope, animatedContentScope, selectedEnvironmentRes, productRes, product, recommendationsRes, completeLookRes,
        initialProductRes, currentSizeRes, currentPriceRes, sellerInfoRes, selectedStore, selectedStoreOpeningStatus, isCustomizable,
        currentStock, isPersonalized, optimalSize, productId, onSizeChanged, onClickBack, onClickShare,
        onClickAddToWishList as Function2<ProductLight, Boolean, Unit>, isInWishList, onClickColor as Function1<app.model2.ColorVariant, Unit>,
        onClickProductImage as Function2<Int, Int, Unit>, onCodeRefCopied as Function1<String, Unit>, onClickReviews as Function1<Int, Unit>,
        onClickCompositionAndCare, onClickSizeGuide as Function1<Int, Unit>, onClickEnvironmentalImpact,
        onClickOnOtherProduct as Function1<Int, Unit>, onClickShippingInfo as Function4<Any?, Any?, Any?, Any?, Unit>,
        onClickAddToCart as Function1<Int, Unit>, onClickGetProductStock as Function2<Int, String, Unit>,
        onClickCustomizeProduct as Function2<Int, String, Unit>, onClickEcoContributions as Function1<Int, Unit>,
        onClickSellerInfo as Function2<Int, String, Unit>, onClickOptimalSizeButton, changed, changed1, changed2, changed3,
    ))
}
