package app.wishlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
 * The wish-list tab: the signed-in customer's wish-list products (a tap opens the product, the
 * remove button takes it out of the list, with an undo snackbar), and the products viewed lately
 * that are not in it. Signed out, the log-in prompt (WishListLoggedOut).
 */
@Composable
fun MainScaffoldController.SearchScreen(
    onClickSearch: () -> Unit,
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
            is SuccessResult -> if (result.value.isNullOrEmpty()) {
                WishListMessage(stringResource(R.string.wishlist_empty), stringResource(R.string.tab_search), onClickSearch)
            } else {
                LazyColumn(Modifier.weight(1f)) {
                    items(result.value.orEmpty()) { product ->
                        WishListRow(
                            product,
                            wvM,
                            onClick = { onProductClick(product, "wishlist", product.code, SearchMode.QUERY) },
                            onRemove = {
                                val removed = context.getString(R.string.product_removed_from_wish_list)
                                viewModel.addToWishList(
                                    product,
                                    onAddedToWishList = {},
                                    onRemovedFromWishList = {
                                        // Undo puts the product back into the list.
                                        showSnackbar(removed, context.getString(R.string.undo), {
                                            viewModel.addToWishList(product, onAddedToWishList = {}, onRemovedFromWishList = {}, onError = {})
                                        }, {})
                                    },
                                    onError = {},
                                )
                            },
                        )
                    }
                }
                Button(onClick = onGoToCart, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.tab_cart))
                }
            }
            is ErrorResult -> WishListMessage(stringResource(R.string.shopping_something_went_wrong), null, null)
            else -> CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        }
        val recent = (recentProducts as? SuccessResult<*>)?.value as? List<*>
        if (!recent.isNullOrEmpty()) {
            Text(
                stringResource(R.string.wishlist_recently_viewed),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(16.dp)
            )
            recent.filterIsInstance<ProductLight>().forEach { product ->
                WishListRow(product, null, { onProductClick(product, "recently_viewed", product.code, SearchMode.QUERY) }, null)
            }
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

@Composable
internal fun WishListRow(product: ProductLight, stockViewModel: WishlistViewModel?, onClick: () -> Unit, onRemove: (() -> Unit)?) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(product.label, style = MaterialTheme.typography.bodyLarge)
            product.price?.let { Text("${it.discountPrice ?: it.price} ${it.currency}", style = MaterialTheme.typography.bodyMedium) }
            if (stockViewModel != null) WishListStoreStock(product, stockViewModel)
        }
        if (onRemove != null) {
            Spacer(Modifier.width(8.dp))
            TextButton(onClick = onRemove) { Text(stringResource(R.string.wishlist_page_delete)) }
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
