/*
 * Builds the action rows of a product page, each a clickable row that appears only when the
 * product carries data for it. The reviews row reads the product given to the constructor. The
 * composition, sustainability and stock rows read selectedProduct and selectedSize instead, so a
 * change to either state recomposes the column and can show or hide them. Each click handler is
 * made inside remember, keyed on its callback, so it is rebuilt only when that callback changes.
 */
package app.ui.product

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions.ActionHandler
import app.functions.ProductStockRequest
import app.model2.ProductEntity as Product
import app.model2.SizeVariant
import app.theme.Dimens
import app.ui.common.SpacerComposables
import app.ui.common.StringResources
import app.ui.handlers.ClickHandler
import app.ui.screens.ActionRowComposables
import app.ui.screens.PageStateUi
import app.ui2.VectorParser
import app.ui2.loadPainter
import app.ui.screens.renderIfLoaded

/**
 * The selected product and size arrive as MutableState holders, and the handlers get the holders
 * themselves rather than the values they hold at composition time.
 */
class ProductActions(
    private val product: Product,
    private val onReviewsClick: (Int) -> Unit,
    private val pagerState: PagerState,
    private val onCompositionClick: () -> Unit,
    private val onSustainabilityClick: () -> Unit,
    private val onStockClick: ProductStockRequest,
    private val selectedProduct: MutableState<Product?>,
    private val selectedSize: MutableState<SizeVariant?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SpacerComposables.renderSpacer()
        Column(Modifier.fillMaxWidth()) {
            // The reviews data comes from the constructor's product, not from the selected one, so
            // this row does not depend on selectedProduct for its content.
            PageStateUi.renderIfLoaded(
                product.reviewInfo,
                remember(onReviewsClick, pagerState) {
                    // Keyed on onReviewsClick and pagerState only; selectedProduct is not a key,
                    // but the handler keeps the same holder, and reading it later yields its value
                    // at that moment.
                    ActionHandler(onReviewsClick, pagerState, selectedProduct, 13)
                },
                Modifier.padding(vertical = Dimens.RowVerticalPadding)
            )
            // Any one of three fields is enough: non-empty composition parts, a composition, or
            // care instructions. With no product selected every check is null-safe and false, so
            // the row is hidden.
            if (selectedProduct.value?.compositionParts?.isNotEmpty() == true ||
                selectedProduct.value?.composition != null ||
                selectedProduct.value?.careInstructions != null
            ) {
                ActionRowComposables.renderActionRow(
                    StringResources.load(2131886818),
                    VectorParser.loadPainter(2131231001),
                    modifier = Modifier.padding(vertical = Dimens.RowVerticalPadding),
                    onClick = remember(onCompositionClick) { ClickHandler(19, onCompositionClick) }
                )
            }
            if (selectedProduct.value?.sustainability != null ||
                selectedProduct.value?.recyclability != null
            ) {
                // Shown when the selected product has origins or recyclability, the data its page shows.
                ActionRowComposables.renderActionRow(
                    StringResources.load(2131886840),
                    VectorParser.loadPainter(2131231043),
                    modifier = Modifier.padding(vertical = Dimens.RowVerticalPadding),
                    onClick = remember(onSustainabilityClick) { ClickHandler(20, onSustainabilityClick) }
                )
            }
            // Hidden only when stock is tracked per size and the selected size has none.
            if (selectedProduct.value?.stockBySize == false ||
                (selectedProduct.value?.stockBySize == true && selectedSize.value?.stock != 0)
            ) {
                // With no product selected, both stockBySize checks are false and the row is
                // hidden. For a product with stockBySize true and no size chosen,
                // selectedSize.value?.stock is null, and null != 0, so the row shows.
                ActionRowComposables.renderActionRow(
                    StringResources.load(2131886876),
                    VectorParser.loadPainter(2131231060),
                    modifier = Modifier.padding(vertical = Dimens.RowVerticalPadding),
                    onClick = remember(onStockClick) {
                        // The handler gets the selected size holder as well as the product holder,
                        // together with onStockClick.
                        ActionHandler(selectedSize, onStockClick, selectedProduct, 14)
                    }
                )
            }
            SpacerComposables.renderSpacer()
        }
    }
}
