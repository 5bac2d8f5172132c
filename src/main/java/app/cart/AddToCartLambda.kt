/*
 * Captures every argument of one ProductContent call so that the same call can be repeated later
 * with whichever Composer is passed in; the incoming Int is ignored.
 */
package app.cart

import androidx.compose.runtime.Composer
import node.ComposeUtils.updateChangedFlags
import app.model2.ProductEntity
import app.model2.SizeVariant
import app.model2.StoreEntity
import app.ui.screens.ProductContent
import app.wishlist.SkuPriceClickHandler
import app.stock.SheetLocator
import androidx.compose.ui.Modifier
import result.Result

internal class AddToCartLambda2(
    private val product: ProductEntity,
    private val cartRepository: Modifier?,
    private val showPrices: Boolean,
    private val quantityState: SizeVariant?,
    private val dialogState: StoreEntity?,
    private val selectedEnvironment: Result<*>,
    private val getCurrentStock: SheetLocator,
    private val onError: () -> Unit,
    private val onClickAddToCart: SkuPriceClickHandler,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p0: Composer, p1: Int) {
        // The stored changedFlags are ORed with 1 before updateChangedFlags, so the lowest bit is
        // always set on the repeated call; for example, flags 6 become 7.
        ProductContent(
            product,
            cartRepository,
            showPrices,
            quantityState,
            dialogState,
            selectedEnvironment,
            getCurrentStock,
            onError,
            onClickAddToCart,
            p0,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
