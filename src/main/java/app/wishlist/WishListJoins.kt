package app.wishlist

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import app.navigation2.MainTabNavigation
import app.shop.ActionHandler
import app.shopping.TrackingViewModel
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.hilt.navigation.compose.hiltViewModel
import app.shopping.ProductViewModel
import app.ui2.VectorParser
import result.Result
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.catalog.ActionLambda
import app.model2.ProductEntity
import app.model2.ProductLight
import app.model2.ProductStockEntity
import com.lorvavo.kiabi.R
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import result.SuccessResult
import wishlist.WishlistViewModel

// The wish list's pieces that its list screen (ListScreenContent) and its rows (LazyItemContent) name and the
// tree holds nowhere.

/** The pull-to-refresh action: the wish list's refresh callback (this action's first value) run with the request flag (kind 14). */
fun ActionLambda.refresh(isRequestingServer: MutableState<Boolean>) = ActionLambda(14, first, isRequestingServer).invoke()

/** The generic error in the main scaffold's snackbar. */
fun MainScaffoldController.showError(context: Context) =
    showSnackbar(context.getString(R.string.shopping_something_went_wrong), null, {}, {})

/** What a row swiped towards the start shows beneath it: the error colour once the swipe goes that way. */
@Composable
fun DismissBackground(state: SwipeToDismissBoxState) {
    val removing = state.dismissDirection == SwipeToDismissBoxValue.EndToStart
    Box(Modifier.fillMaxSize().background(if (removing) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.surface))
}

/**
 * One wish-list row (LazyItemContent's swipe box content): the first commit's card, WishListScreenContent
 * kind 0, then the product's stock in the favourite store.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
@Composable
fun WishListItem(
    product: ProductLight, actions: ActionHandler, allProducts: List<ProductLight>, pageState: WishListUpdater,
    removing: MutableState<Boolean>, tracking: TrackingViewModel, messages: ProductViewModel, scope: MainScaffoldController,
    context: Context, onItemClick: (ProductLight) -> Unit,
) = Column {
    val card = WishListScreenContent(product, actions, allProducts, pageState, removing, tracking, messages, scope, context, onItemClick)
    rememberComposableLambda(-1331581043, true, card).invoke(null, currentComposer, 0)
    WishListStoreStock(product, hiltViewModel())
}

/** VectorParser.renderIfContent as the lowered callers reach it: [content] (a composable taking the value) only for a SuccessResult. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun VectorParser.renderIfContent(result: Result<*>, content: Any, composer: Composer, changed: Int) {
    if (result is SuccessResult<*>) (content as ComposableLambda).invoke(result.value, composer, 0)
}

/** The wish list's title; with products in it, the button that asks to remove them all ([showUndo] opens the sheet). */
@Composable
fun WishListTopBar(entries: List<ProductLight>, showUndo: MutableState<Boolean>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.tab_wishlist), Modifier.weight(1f).padding(vertical = 16.dp), style = MaterialTheme.typography.titleLarge)
        if (entries.isNotEmpty()) {
            TextButton(onClick = { showUndo.value = true }) { Text(stringResource(R.string.wishlist_clear)) }
        }
    }
}

/** The remove-all confirmation: its button runs [onUndo] (the wish list's clear action) and closes it (ActionLambda kind 15). */
@Composable
fun WishListSheetContent(onUndo: ActionLambda, showUndo: MutableState<Boolean>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.wishlist_clear_confirm))
        Button(onClick = { ActionLambda(15, onUndo, showUndo).invoke() }, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.wishlist_clear))
        }
    }
}

/**
 * The product's stock in the favourite store (WishlistViewModel.getStockInSelectedStore, once the full
 * product is loaded); nothing while no store is chosen or the store holds no stock entry for it.
 */
@Composable
fun WishListStoreStock(product: ProductLight, viewModel: WishlistViewModel) {
    val stock = remember(product.id) { mutableStateOf<ProductStockEntity?>(null) }
    LaunchedEffect(viewModel) { viewModel.favoriteStore.collect {} }
    val store = viewModel.selectedStore.collectAsState().value
    LaunchedEffect(product.id, store) {
        if (store == null) return@LaunchedEffect
        val entity = viewModel.productUseCases.getProductDetailById(product.id).filterIsInstance<SuccessResult<*>>().first().value as ProductEntity
        stock.value = viewModel.getStockInSelectedStore(entity)
    }
    // The stock map holds the product's status there (StockStatus), one entry at most.
    val status = stock.value?.stockForSku?.values?.firstOrNull() ?: return
    Text(stringResource(R.string.wishlist_stock_in_store, app.ui.screens.stockStatusText(status), stock.value?.store?.name.orEmpty()))
}

/*
 * composableLambdaInstance as the grid (WishListLazyContent) hands its item contents to the lazy list. A
 * ComposableLambda is a function of every arity, but Kotlin's checked cast to a function type reads its arity
 * from the first Function interface an object implements (Function2 for a ComposableLambda), so the grid's
 * casts get plain function objects of the one arity they ask for.
 */

/** The rows: LazyItemContent, a composable class rather than a lowered lambda, as the items' content. */
@Suppress("UNUSED_PARAMETER")
fun composableLambdaInstance(key: Int, tracked: Boolean, block: LazyItemContent): @Composable LazyItemScope.(Int) -> Unit =
    RowsContent(block) as @Composable LazyItemScope.(Int) -> Unit

/** A lowered item content (scope, composer, changed) run in its ComposableLambda's restart group. */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Function3<*, *, *, *>): @Composable LazyItemScope.() -> Unit =
    ItemContent(androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)) as @Composable LazyItemScope.() -> Unit

private class RowsContent(private val rows: LazyItemContent) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { rows(scope, index) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

private class ItemContent(private val lambda: ComposableLambda) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        lambda.invoke(scope, composer, changed)
    }
}
