/*
 * Draws one of two product page items, chosen by a kind tag, with its inputs kept in a positional
 * list. Each secondary constructor fixes the tag and the order of that list, and invoke casts the
 * entries back by index, so the two must stay in step. Kind 0 draws the size selector. Kind 1
 * draws the store stock, narrowed to the chosen size.
 */
package app.ui.product

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.model2.ProductEntity
import app.model2.ProductStockEntity
import app.model2.SizeVariant
import app.screens2.sizeSelector
import app.theme.Dimens
import app.ui.screens.renderProductStock
import result.Result
import result.SuccessResult

/**
 * Two items of the product page (ProductContent), by constructor: the size selector (the product's
 * sizes, the one shown in [currentSize] current, the recommended one selected) and the stock of the
 * chosen size in the customer's store.
 */
@Suppress("UNCHECKED_CAST")
class ProductSectionItem private constructor(private val kind: Int, private val values: List<Any?>) {
    /**
     * Kind 0: invoke reads index 4 as the product state and index 5 as the current size, so
     * reordering this list breaks its casts.
     */
    constructor(
        sizeVariants: List<SizeVariant>, selectedSizeVariant: SizeVariant?, onSizeChanged: (Any?) -> Unit,
        onClickSizeGuide: (Any?) -> Unit, product: MutableState<ProductEntity?>, currentSize: MutableState<SizeVariant?>,
    ) : this(0, listOf(sizeVariants, selectedSizeVariant, onSizeChanged, onClickSizeGuide, product, currentSize))

    constructor(
        currentSizeRes: Result<*>, currentStock: Result<*>, selectedStore: Result<*>, selectedStoreOpeningStatus: Result<*>,
        onClickGetProductStock: (Any?, Any?) -> Unit, product: MutableState<ProductEntity?>,
    ) : this(1, listOf(currentSizeRes, currentStock, selectedStore, selectedStoreOpeningStatus, onClickGetProductStock, product))

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.padding(horizontal = Dimens.screenPadding)
        if (kind == 0) {
            val product = (values[4] as MutableState<ProductEntity?>).value
            sizeSelector(
                values[0] as List<SizeVariant>, product, product?.sizeGuideUrl, modifier,
                (values[5] as MutableState<SizeVariant?>).value, values[1] as SizeVariant?,
                values[2] as (SizeVariant) -> Unit, values[3] as (String) -> Unit,
            )
        } else {
            // The state itself is kept, not its value, so the stock click reads the product that
            // is current when the click happens.
            val product = values[5] as MutableState<ProductEntity?>
            // the store's stock of the chosen size only (the answer holds every size of the colour)
            val size = (values[0] as? SuccessResult<*>)?.value as? SizeVariant
            val stock = (values[1] as? SuccessResult<*>)?.value as? ProductStockEntity
            // This narrowing runs only when both results succeed. For example, stock keyed A and B
            // with size code B keeps only the B entry. Otherwise the stock result passes through
            // unchanged.
            val sizeStock = if (size != null && stock != null) SuccessResult(stock.copy(stockForSku = stock.stockForSku.filterKeys { it == size.code })) else values[1]
            // Its callback gets the product and whichever size id renderProductStock hands it.
            renderProductStock(
                values[0] as Result<*>, sizeStock as Result<*>, values[2] as Result<*>, values[3] as Result<*>, modifier,
            ) { sizeId -> (values[4] as (Any?, Any?) -> Unit)(product.value, sizeId) }
        }
    }
}
