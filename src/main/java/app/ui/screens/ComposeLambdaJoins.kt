/*
 * Gives the stock and synthetics composables of app.ui.screens a lowered calling form. Each
 * function takes the composable's own arguments in order, then a Composer and changed flags, and
 * hands both to LoweredArgs.run with a lambda that makes the ordinary call.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.ProductEntity
import app.model2.SizeVariant
import app.model2.StoreEntity
import app.stock.SheetLocator
import app.ui.text.LoweredArgs.run
import app.wishlist.SkuPriceClickHandler
import app.wishlist.SnackbarMessageHandler
import result.Result

// Restart calls (arguments, then the Composer and the changed flags) of app/compose/screen/ScreenComposable (kind 5)
// and app/compose/lambdas/ComposeContentLambda (type 1) joined to the composables of app.ui.screens.

fun renderProductStock(selectedSize: Result<*>, productStock: Result<*>, selectedStore: Result<*>, openingStatus: Result<*>, modifier: Modifier,
                       onClickGetProductStock: (Any?) -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { renderProductStock(selectedSize, productStock, selectedStore, openingStatus, modifier, onClickGetProductStock) }

/**
 * The twelve parameters are the composable's ten arguments in their order, followed by composer
 * and changed.
 */
fun SyntheticsScreen(product: ProductEntity, selectedEnvironment: Result<*>, enabled: Boolean, sizeVariant: SizeVariant?, modifier: Modifier,
                     store: StoreEntity?, getCurrentStock: SheetLocator, onDismissRequest: () -> Unit, onClickAddToCart: SkuPriceClickHandler,
                     onError: SnackbarMessageHandler, composer: Composer, changed: Int) =
    run(composer, changed) {
        // The cast to Result<ResultId> only changes the static type: type arguments are erased, so
        // nothing about the wrapped value is checked here.
        SyntheticsScreen(product, selectedEnvironment as Result<ResultId>, enabled, sizeVariant, modifier, store, getCurrentStock, onDismissRequest,
            onClickAddToCart, onError)
    }
