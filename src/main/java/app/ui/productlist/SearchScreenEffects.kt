@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.productlist

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import app.filters.AppliedFilter
import app.model.Filter
import app.model2.ProductSort
import app.model2.ProductSortEntity
import app.products3.ProductListViewModel
import app.shopping.TrackingViewModel
import app.theme.CompleteColor
import app.ui.search.LoweredContent
import kotlinx.coroutines.CoroutineScope
import result.ErrorResult
import result.Result

/** The view model's list actions (0: next page, 1: reset the filters and the sort), as ProductListActions. */
class ViewModelAction(val viewModel: ProductListViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = ProductListActions(kind, viewModel).invoke()
}

/** While the screen is at least CREATED, takes up the filters chosen on the filters screen and loads the list again. */
class LifecycleRefreshEffect(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: ProductListViewModel,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RepeatOnLifecycleCoroutine(lifecycleOwner, viewModel).run()
}

/** Runs when the applied filters change: the filter tracking (FacetFilterSync) sends a changed selection. */
class AppliedFiltersEffect(
    val appliedFilters: List<AppliedFilter>,
    val trackingViewModel: TrackingViewModel,
    val filters: List<Filter>,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FacetFilterSync(appliedFilters, trackingViewModel, filters).run()
}

/** A failed load is shown as a short toast with the failure's message. */
class ResultsStateEffect(
    val context: Context,
    val resultsState: State<*>,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = resultsState.value
        if (state is ErrorResult) Toast.makeText(context, state.cause.message ?: state.devMessage, Toast.LENGTH_SHORT).show()
    }
}

/** The screen's shared composable lambdas. */
object SearchComposableSingletons {
    /** The error state's action slot: nothing below the message. */
    @JvmField
    val errorAction: @Composable () -> Unit = {}
}

/**
 * The product list's top bar (the first commit's [AppBarContent]: back, the title, the filters button
 * and the sort menu). It also starts the search of the route ([searchType], [termsOrCatId]) on the
 * list view model; a search already shown is not loaded again.
 */
class SearchTopBar(
    val colors: CompleteColor,
    val backAction: () -> Any?,
    val titleState: State<*>,
    val headerState: State<*>,
    val selectedSort: State<*>,
    val trackingViewModel: TrackingViewModel,
    val searchType: String,
    val termsOrCatId: String,
    val onClickOnFilters: (Any?) -> Any?,
    val filtersState: State<*>,
    val suggestions: State<*>,
    val viewModel: ProductListViewModel,
) : LoweredContent() {
    @Composable
    override fun Content() {
        LaunchedEffect(searchType, termsOrCatId) { viewModel.search(searchType, termsOrCatId) }
        AppBarContent(
            colors, backAction, titleState as State<String>, headerState as State<Result<ProductSortEntity>>,
            selectedSort as State<ProductSort>, trackingViewModel, searchType, termsOrCatId, onClickOnFilters,
            filtersState as State<Any?>, suggestions as State<Any?>, viewModel,
        )
    }
}
