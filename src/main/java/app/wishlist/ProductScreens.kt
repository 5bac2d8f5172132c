package app.wishlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.catalog.ActionLambda
import app.shopping.TrackingViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.shop.ActionHandler
import activity.main.coroutines.MainScaffoldController
import app.model2.ProductLight
import app.model2.SetUser
import app.navigation2.MainTabNavigation
import app.navigation2.NavigationActionLambda
import app.shopping.ProductViewModel
import app.ui2.WishListLoggedOut
import com.lorvavo.kiabi.R
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult
import wishlist.WishlistViewModel

/**
 * No-op composable for callers that have no search content to show.
 */
val defaultSearchContent: @Composable () -> Unit = {}

val defaultDialogContent: @Composable () -> Unit = {}

/**
 * The wish-list tab: the signed-in customer's wish-list products in the first commit's grid
 * (WishListLazyContent: a card a product, a tap opens it, its heart takes it out after an undo
 * snackbar, its stock in the favourite store under it), and the products viewed lately that are
 * not in it. Signed out, the log-in prompt (WishListLoggedOut).
 */
@Composable
fun MainScaffoldController.SearchScreen(
    onClickSearch: MainTabNavigation,
    onProductClick: (ProductLight, String, String, SearchMode) -> Unit,
    onGoToCart: () -> Unit
) {
    val viewModel: ProductViewModel = hiltViewModel()
    val wvM: WishlistViewModel = hiltViewModel()
    val context = LocalContext.current
    // Until each flow emits, the screen sees IdleState, or no user.
    val wishList by wvM.wishList.collectAsState(IdleState)
    val recentProducts by wvM.combinedState.collectAsState(IdleState)
    val user by wvM.userFlow.collectAsState(initial = null)
    val trackingViewModel: TrackingViewModel = hiltViewModel()
    // The remove-all confirmation is shown while this is true (the top bar's button opens it).
    val showClear = remember { mutableStateOf(false) }
    // True while a wish-list request of the grid runs.
    val isRequestingServer = remember { mutableStateOf(false) }

    Column(Modifier.fillMaxSize()) {
        WishListTopBar((wishList as? SuccessResult<List<ProductLight>>)?.value.orEmpty(), showClear)
        // The remove-all confirmation, under the top bar while asked for.
        if (showClear.value) WishListSheetContent(ActionLambda(12, wvM, trackingViewModel), showClear)
        // The user flow starts with IdleState and then holds a SuccessResult; only SetUser is signed in.
        if ((user as? SuccessResult<*>)?.value !is SetUser) {
            WishListLoggedOut()
            return@Column
        }
        when (val result: Result<List<ProductLight>> = wishList) {
            is SuccessResult -> {
                val products = result.value.orEmpty()
                val recent = ((recentProducts as? SuccessResult<*>)?.value as? List<*>)?.filterIsInstance<ProductLight>()
                val openProduct = { product: ProductLight -> onProductClick(product, "wishlist", product.code, SearchMode.QUERY) }
                // The first commit's grid: the empty list's header, a card a product (a tap opens it, the heart
                // takes it out after the undo snackbar) and the products viewed lately.
                LazyColumn(
                    Modifier.weight(1f),
                    content = WishListLazyContent(
                        products, recentProducts as Result<*>, onClickSearch, { openProduct(it as ProductLight) },
                        { product, scope, id, onAdded, onRemoved, onError ->
                            viewModel.addToWishList(product, scope ?: viewModel.viewModelScope, id, false, onAdded, { onRemoved() }, { onError(it) })
                        },
                        this@SearchScreen, context, isRequestingServer, trackingViewModel,
                        ActionHandler(5, viewModel, { id: String -> (products + recent.orEmpty()).firstOrNull { it.id == id }?.let(openProduct) }),
                        viewModel, { product -> products.any { it.code == product.code } },
                    ),
                )
                // The grid holds nothing when the list is empty and nothing was viewed: the empty list's message.
                if (products.isEmpty() && recent?.isEmpty() == true) {
                    WishListMessage(stringResource(R.string.wishlist_empty), stringResource(R.string.tab_search), onClickSearch)
                } else if (products.isNotEmpty()) {
                    Button(onClick = onGoToCart, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(stringResource(R.string.tab_cart))
                    }
                }
            }
            is ErrorResult -> WishListMessage(stringResource(R.string.shopping_something_went_wrong), null, null)
            else -> CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        }
    }
}

@Composable
private fun WishListMessage(text: String, action: String?, onAction: (() -> Unit)?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text, style = MaterialTheme.typography.bodyLarge)
        if (action != null && onAction != null) {
            Button(onClick = onAction, modifier = Modifier.padding(top = 16.dp)) { Text(action) }
        }
    }
}

/**
 * The same screen for the lowered callers (ScreenContentWrapper): onProductClick gets the product id.
 */
fun WishListScreen(
    controller: MainScaffoldController,
    onClickSearch: MainTabNavigation,
    onProductClick: NavigationActionLambda,
    onGoToCart: MainTabNavigation,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        controller.SearchScreen(onClickSearch, { product, _, _, _ -> onProductClick(product.id) }, onGoToCart)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

@Composable
fun ConfirmDialog(openDialogDeleteDialog: Boolean, onDismiss: () -> Unit) {
    // The title always shows, but the body and the accept button appear only when the flag is true.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.shopping_confirmation_dialog_title)) },
        text = if (openDialogDeleteDialog) {
            { Text(stringResource(R.string.shopping_confirmation_dialog_body_text)) }
        } else null,
        confirmButton = {
            if (openDialogDeleteDialog) {
                TextButton(onClick = onDismiss, modifier = Modifier.padding(start = 8.dp)) {
                    Text(stringResource(R.string.common_accept_button))
                }
            }
        },
    )
}
