package app.ui.screens

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.R
import app.model2.ProductEntity
import app.model2.ProductEvent
import app.navigation2.MainTabNavigation
import app.screens.ActionRunner
import app.shopping.AddToCartCoroutine
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.ui.product.ProductDetailViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import result.DataEmpty
import result.Result
import result.SuccessResult

// The names ProductDetailScreen gives the product page's view models and scaffold, joined to the
// app's classes: ProductDetailViewModel's flows, ProductViewModel as the cart's view model (it adds a
// size to the cart), TrackingViewModel's add-to-cart tracking and the scaffold's snackbar.

/** Sections no service of the app feeds (delivery): empty. */
private val nothingServed: Flow<Result<Nothing>> = flowOf(DataEmpty)

/** The page's loading state: the product's own result. */
val ProductDetailViewModel.screenStateFlow: Flow<Result<ProductEntity>> get() = productStateFlow

val ProductDetailViewModel.uiStateFlow: StateFlow<Result<ProductEntity>> get() = uiState

/** The details sections (description, composition, care) are read from the product. */
val ProductDetailViewModel.detailsFlow: Flow<Result<ProductEntity>> get() = productStateFlow

/** The reviews summary is the product's review info. */
val ProductDetailViewModel.reviewsFlow: Flow<Result<ProductEntity>> get() = productStateFlow

/** Availability: the stock of the product in the favourite store. */
val ProductDetailViewModel.availabilityFlow: Flow<Result<*>> get() = storeState

/** The recommendations of the product's universe. */
val ProductDetailViewModel.similarProductsFlow: Flow<Result<*>> get() = sizeFlowState

/** The products of the product's look. */
val ProductDetailViewModel.complementaryProductsFlow: Flow<Result<*>> get() = scoreState

val ProductDetailViewModel.deliveryFlow: Flow<Result<*>> get() = nothingServed

/** No stock-alert subscription exists in the app's services, so the alert is never offered. */
val ProductDetailViewModel.isStockAlertEnabled: Boolean get() = false

/** In stock when any size has a quantity. */
val ProductEntity.isInStock: Boolean get() = sizeVariants?.any { it.quantity > 0 } == true

/** Picks the size at [index] of the loaded product (an index out of range keeps the default). */
fun ProductDetailViewModel.selectSize(index: Int) {
    val product = productStateFlow.value.let { (it as? SuccessResult<*>)?.value as? ProductEntity }
    selectSize(product?.sizeVariants?.getOrNull(index))
}

/** A colour is another product: the page follows the variant at [index]. */
fun ProductDetailViewModel.selectColor(index: Int) {
    val product = productStateFlow.value.let { (it as? SuccessResult<*>)?.value as? ProductEntity }
    product?.colorVariants?.getOrNull(index)?.let { productIdFlow.value = it.productId }
}

/** Shares the product's address and name through the system's chooser and scores the share (the first commit's ActionRunner 11). */
fun ProductDetailViewModel.shareProduct(context: Context, product: ProductEntity?) {
    if (product != null) ActionRunner(mutableStateOf(SuccessResult(product)), this, context, 11)()
}

/** Opening the reviews scores nothing; the navigation is the caller's. */
@Suppress("UNUSED_PARAMETER")
fun ProductDetailViewModel.onReviewsClicked(product: ProductEntity) = Unit

/** An add to cart scores for the app-rating prompt. */
@Suppress("UNUSED_PARAMETER")
fun ProductDetailViewModel.onAddedToCart(product: Any) = handleEvent(ProductEvent.AddToCart)

/** The cart's view model of the product page. */
typealias CartViewModel = ProductViewModel

/** The message shown once a size is added. */
val ProductViewModel.addedToCartMessage: Int get() = R.string.add_to_cart_success

/**
 * Adds the size at [sizeIndex] of [product] to the cart; a product of a list (ProductLight) is first
 * loaded to know its sizes. An index out of range adds nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductViewModel.addToCart(context: Context, product: Any, sizeIndex: Int) {
    viewModelScope.launch {
        val detail = product as? ProductEntity
            ?: (product as? app.model2.ProductLight)?.let { fetchScore(it.id) as? ProductEntity }
        val size = detail?.sizeVariants?.getOrNull(sizeIndex) ?: return@launch
        loadSku(size, onSuccess = {}, onError = {})
    }
}

/** No stock-alert service exists in the app's backend: asking to be told of a size's return does nothing. */
@Suppress("UNUSED_PARAMETER")
fun ProductViewModel.subscribeToStock(sizeIndex: Int) = Unit

/** Tracks the add to cart of a loaded product (the size added, at its price); a list product is not tracked. */
@Suppress("UNUSED_PARAMETER")
fun TrackingViewModel.trackAddToCart(product: Any, uiState: Result<*>, sizeIndex: Int) {
    val detail = product as? ProductEntity ?: return
    val size = detail.sizeVariants?.getOrNull(sizeIndex) ?: return
    viewModelScope.launch { AddToCartCoroutine(this@trackAddToCart, detail, size, size.price) }
}

/**
 * The page view of a loaded product: the tracked ProductDetail screen, at its default size's price, with the
 * route's tracking arguments (the screen's relatedProducts, its route's items).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun TrackingViewModel.trackProductView(product: Result<*>, uiState: Result<*>, relatedProducts: List<*>) =
    ((product as? SuccessResult<*>)?.value as? ProductEntity)?.let { trackPage(app.shopping.ProductDetail(relatedProducts as List<Any>, it, it.defaultSize?.price)) }

/** A short message in the scaffold's snackbar. */
fun MainScaffoldController.showMessage(text: String) = showSnackbar(text, null, {}, {})

/** The added-to-cart message, whose action opens the cart tab. */
fun MainScaffoldController.showAddedToCart(onClickGoToCart: MainTabNavigation) = showSnackbar(
    baseContext.getString(R.string.add_to_cart_success),
    baseContext.getString(R.string.add_to_cart_see_cart),
    { onClickGoToCart() },
    {},
)
