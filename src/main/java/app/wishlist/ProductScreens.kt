package app.wishlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import activity.main.coroutines.MainScaffoldController
import app.components.ProductDetail
import app.components.ShowDialog
import app.model2.ProductEntity
import app.model2.ProductLight
import app.model2.SizeVariant
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui2.ComposeUiHelpers
import app.ui2.FormatUtils
import app.ui2.ReportScreenView
import app.ui2.VectorParser
import app.ui2.getDataOrNull
import app.ui2.getStringResource
import result.DataEmpty
import result.IdleState
import result.Result
import wishlist.WishlistViewModel

@Composable
fun MainScaffoldController.WishListScreen(
    wishListRes: Result<List<ProductLight>>,
    lastViewedProduct: Result<List<ProductEntity>>,
    loggedIn: Boolean,
    onAddToOrRemoveFomWishList: (ProductLight, Boolean) -> Unit,
    isInWishList: (ProductEntity) -> Boolean,
    onClickOnProduct: (ShoppingAction) -> Unit,
    onClickSearch: () -> Unit,
    onClearWishList: () -> Unit,
    onClickAddToCart: (String) -> Unit,
    refreshWishList: () -> Unit
) {
    val viewModel: ProductViewModel = hiltViewModel()
    val trackingViewModel: TrackingViewModel = hiltViewModel()
    // Saveable state, so this list survives configuration changes. It starts empty and is handed
    // to the list content to fill and read.
    val commonRecentProductsRes = rememberSaveable { mutableStateOf(listOf<ProductLight>()) }
    // Falls back to an empty list whenever the result carries no data, so the list content never
    // gets null.
    val wishList = wishListRes.getDataOrNull() ?: listOf()


    VectorParser.renderWithContainer(
        wishListRes,
        content = {
            ListScreenContent(
                this@WishListScreen,
                loggedIn,
                refreshWishList,
                wishList,
                lastViewedProduct,
                commonRecentProductsRes,
                onClickSearch,
                onClickAddToCart,
                onAddToOrRemoveFomWishList,
                trackingViewModel,
                onClickOnProduct,
                viewModel,
                isInWishList,
                onClearWishList
            )
        }
    )
}

/**
 * No-op composable for callers that have no search content to show.
 */
val defaultSearchContent: @Composable () -> Unit = {}

val defaultDialogContent: @Composable () -> Unit = {}

@Composable
fun MainScaffoldController.SearchScreen(
    onClickSearch: () -> Unit,
    onProductClick: (ProductLight, String, String, SearchMode) -> Unit,
    onGoToCart: () -> Unit
) {
    val viewModel: ProductViewModel = hiltViewModel()
    val wvM: WishlistViewModel = hiltViewModel()
    val trackingViewModel: TrackingViewModel = hiltViewModel()
    // Until each flow emits, the screen sees IdleState, or DataEmpty for stores.
    val wishList by wvM.wishList.collectAsState(IdleState)
    val commonRecentProductsRes by wvM.combinedState.collectAsState(IdleState)
    val wishListResult by  wvM.isLoading.collectAsState(IdleState)
    val stores by wvM.storeCollector.collectAsState(DataEmpty)
    // A non-null value opens the product detail overlay below. Setting it back to null closes it.
    val selectedProduct = remember {
        mutableStateOf<ProductLight?>(null)
    }

    ReportScreenView(
        onCustomEvent =  { trackingViewModel.screenEvent(it)}
    )
    // Drawn first, so this full-size background sits behind everything composed after it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.C1, ColorToken.D1)))
    )
    VectorParser.renderWithContainer(
        commonRecentProductsRes,
        content = {
            ProductScreenPreview(
                wvM,
                this@SearchScreen,
                wishList,
                onClickSearch,
                trackingViewModel,
                wishListResult,
                viewModel,
                onProductClick,
                selectedProduct
            )
        },
    )
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Everything in this block exists only while a product is selected.
    selectedProduct.value?.also { product ->
        val productEntity = remember {
            mutableStateOf<ProductEntity?>(null)
        }
        scope.launch {
            productEntity.value = viewModel.getCompleteProduct(
                product,
                onErrorGettingProductData = {
                    launch(Dispatchers.Main) {
                        selectedProduct.value = null
                        context.showToast(context.getString(R.string.shopping_something_went_wrong))
                    }
                }
            )
        }
        val isLogged by viewModel.loggedIn.collectAsState()
        // Marketplace products have no optimal size lookup
        val sizeOptimal =
            productEntity.value?.let { entity ->
                remember {
                    if (entity.isFromMarketPlace)
                        // Marketplace items get DataEmpty, so sizeOptimal ends up null.
                        flowOf<Result<SizeVariant>?>(DataEmpty)
                    else {
                        // Reached only for non-marketplace items, so the last Size argument is
                        // always true here.
                        wvM.optimalSizeRepository.getByCodeRef(entity.codeRef)
                            .map { p ->
                                p?.let { Size("", it, it, !entity.isFromMarketPlace) }
                            }
                    }
                }
            }?.collectAsState(initial = DataEmpty)?.value?.getDataOrNull()

        // Stays unset until getCompleteProduct returns. On failure the selection is cleared, which
        // closes the detail.
        ProductDetail(product = productEntity.value,
            stores,
            isLogged,
            sizeOptimal,
            recommendationsResult = null,
            userFlow = wvM.userFlow.collectAsState(initial = null).value,
            showDialog = {
                ConfirmDialog(
                    it,
                ) {
                    // Confirming drops the loaded entity and clears the store list held by the
                    // wishlist view model.
                    productEntity.value = null
                    wvM.emptyStoreList()
                }
            },
            onDismissAction = {
                selectedProduct.value = null
            },
            onAddToCartClick = { selectedSize, store, onAddingToCart, onProductAddedToCart ->
                viewModel.onAddToCartClick(
                    selectedSize,
                    store,
                    product,
                    onAddingToCart,
                    onProductAddedToCart,
                    onGoToCart,
                ) {
                    // Failure path: `it` is a string resource id. The detail is closed before the
                    // message is shown.
                    selectedProduct.value = null

                    scope.launch(Dispatchers.Main) {
                        context.showToast(context.getString(it))
                    }
                }
            },
            snackbarMessageHandler = {
                snackBarMessage!!.invoke(context, it , SnackbarDuration.Long, {})
            }
        )
    }
}

@Composable
fun ConfirmDialog( openDialogDeleteDialog: Boolean, onDismiss: () -> Unit) {
    ShowDialog(getStringResource(R.string.shopping_confirmation_dialog_title)) {
        // The title always shows, but the body and the accept button appear only when the flag is
        // true.
        if (openDialogDeleteDialog) {
            FormatUtils.BodyText(getStringResource(R.string.shopping_confirmation_dialog_body_text))
            FormatUtils.TextButton(getStringResource(R.string.common_accept_button), Modifier.padding(start = 8.dp), false) { _, _ ->
                onDismiss()
            }
        }
    }
}
