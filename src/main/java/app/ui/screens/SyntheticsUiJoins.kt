@file:Suppress("UNCHECKED_CAST")

package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.ProductEntity
import app.model2.SizeVariant
import app.model2.StoreEntity
import app.stock.SheetLocator
import app.wishlist.SkuPriceClickHandler
import result.Result

/** The customer's environment as the size sheet hands it to the add-to-cart section (its delivery line). */
typealias ResultId = app.model2.EnvironmentEntity

/** The size sheet's content as its restart (app.cart.AddToCartLambda) calls it: arguments, then the Composer and flags. */
fun ProductContent(
    product: ProductEntity, modifier: Modifier?, enabled: Boolean, sizeVariant: SizeVariant?, store: StoreEntity?,
    selectedEnvironment: Result<*>, getCurrentStock: SheetLocator, onError: () -> Unit, onClickAddToCart: SkuPriceClickHandler,
    composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        ProductContent(product, modifier ?: Modifier, enabled, sizeVariant, store, selectedEnvironment as Result<ResultId>, getCurrentStock, onError, onClickAddToCart)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
