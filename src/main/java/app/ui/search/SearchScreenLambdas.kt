@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.search

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.model2.CategoryGroups
import app.model2.ProductLight
import app.model2.TaxonomyNode
import app.shop.ProductPredicate
import app.shop.ScreenLambda
import app.shop.WishListModalFactory
import app.shop.ShopLambda
import result.Result
import app.products3.ProductListViewModel
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.ui.scope.ScreenScope
import app.ui.screens.searchResultsContent
import app.ui.state.LoadState

/** Opens the filters of the product list (given the list's search type). */
typealias FiltersClickHandler = (Any?) -> Any?

/**
 * A lowered composable lambda written as a class: [invoke] draws [Content] with the caller's composer,
 * so an instance can go wherever the lowered code hands over a `(Composer, Int) -> Unit` content slot.
 */
abstract class LoweredContent : (Composer, Int) -> Unit {
    @Composable
    abstract fun Content()

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The list's display, tracked with each list that arrives: ScreenLambda's list-display body (category and catalogue states). */
class FilterTrackingLambda(
    val trackingViewModel: TrackingViewModel,
    val searchType: String,
    val termsOrCatId: String,
    val filtersState: State<*>,
    val suggestions: State<*>,
) : (Any?) -> Unit {
    override fun invoke(filter: Any?) {
        trackingViewModel.viewModelScope.launch {
            // A category's list is tracked on its category's page: it waits for the category.
            if (searchType == "CATEGORY") snapshotFlow { filtersState.value }.first { it != null }
            ScreenLambda(trackingViewModel, searchType, termsOrCatId, filtersState as MutableState<Result<TaxonomyNode>?>, suggestions as MutableState<CategoryGroups?>).invoke(filter)
        }
    }
}

/** Kind 2: whether the product is in the wish list (the first commit's ProductPredicate of the same view model and kind). */
class ProductActionLambda(val viewModel: ProductViewModel, val kind: Int) : (Any?) -> Any {
    override fun invoke(product: Any?): Any = ProductPredicate(viewModel, kind).invoke(product as ProductLight)
}

/** A product's click: ShopLambda's product-click body (user type, click tracking, recently viewed, then the product). */
class ProductClickLambda(
    val productViewModel: ProductViewModel,
    val trackingViewModel: TrackingViewModel,
    val searchType: String,
    val onProductClick: (Any) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(product: Any?) {
        ShopLambda(8, searchType, productViewModel, trackingViewModel, onProductClick).invoke(product)
    }
}

/**
 * The heart's action (the derived value): the first commit's WishListModalFactory of the same captures and kind, whose
 * toggle tracks and confirms a change and, signed out, puts the product in [selectedProduct] (the sign-in sheet shows
 * while it holds one).
 */
class ProductSheetLambda(
    val productViewModel: ProductViewModel,
    val trackingViewModel: TrackingViewModel,
    val scope: ScreenScope,
    val context: Context,
    val selectedProduct: MutableState<*>,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = WishListModalFactory(productViewModel, trackingViewModel, scope, context, selectedProduct, kind).invoke()
}

/** The screen's title: the page name when the route gives one, else the searched terms, or the category's name once found in the catalogue. */
class SearchTitleLambda(
    val searchType: String,
    val extra: String?,
    val termsOrCatId: String,
    val context: Context,
    val filtersState: State<*>,
) : () -> String {
    override fun invoke(): String = extra ?: if (searchType == "QUERY") termsOrCatId else
        ((filtersState.value as? result.SuccessResult<*>)?.value as? TaxonomyNode)?.name ?: ""
}

/** The sign-in sheet's success (kind 5): the sheet closes, as the product page's does (guess: the product is not added). */
class SheetActionLambda(
    val kind: Int,
    val expanded: MutableState<*>,
    val selectedProduct: MutableState<*>,
    val viewModel: ProductListViewModel,
    val sheetState: State<*>,
) : () -> Unit {
    override fun invoke() {
        (selectedProduct as MutableState<Any?>).value = null
    }
}

/** Recomposes searchResultsContent with the same arguments. */
class ResultsContentRestart(
    val state: LoadState,
    val products: List<*>,
    val appliedFilters: List<*>,
    val onRefresh: Function0<*>,
    val onProductAction: Function2<*, *, *>,
    val onResetFilters: Function0<*>,
    val onProductClick: Function1<*, *>,
    val onProductSecondaryAction: Function1<*, *>,
    val onProductSelected: Function1<*, *>,
    val onFilterAction: Function1<*, *>,
    val gridState: androidx.compose.foundation.lazy.grid.LazyGridState,
    val changed: Int,
    val changed1: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        searchResultsContent(
            state, products, appliedFilters, onRefresh, onProductAction, onResetFilters, onProductClick,
            onProductSecondaryAction, onProductSelected, onFilterAction, gridState, composer,
            K0.b_2.E(changed or 1), changed1,
        )
    }
}
