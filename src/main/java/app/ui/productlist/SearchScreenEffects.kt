@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.productlist

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import app.filters.AppliedFilter
import app.model.Filter
import app.products3.ProductListViewModel
import app.shopping.TrackingViewModel
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.search.LoweredContent
import kotlinx.coroutines.CoroutineScope
import result.ErrorResult

/** Back (from the system back key): hands on to the screen's back action. */
class BackPressedAction(val backAction: () -> Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        backAction()
    }
}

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

/** Runs when the applied filters change; the tracking view model has no filter event, so nothing is sent. */
class AppliedFiltersEffect(
    val appliedFilters: List<AppliedFilter>,
    val trackingViewModel: TrackingViewModel,
    val filters: List<Filter>,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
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
 * The product list's top bar: back, the title and the filters button. It also starts the search of the
 * route ([searchType], [termsOrCatId]) on the list view model; a search already shown is not loaded again.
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
    val onClickOnFilters: () -> Unit,
    val filtersState: State<*>,
    val suggestions: State<*>,
    val viewModel: ProductListViewModel,
) : LoweredContent() {
    @Composable
    override fun Content() {
        LaunchedEffect(searchType, termsOrCatId) { viewModel.search(searchType, termsOrCatId) }
        Row(
            Modifier.fillMaxWidth().padding(end = Dimens.horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { backAction() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text(titleState.value?.toString().orEmpty(), Modifier.weight(1f))
            TextButton(onClick = onClickOnFilters) { Text(stringResource(com.lorvavo.kiabi.R.string.search_filters)) }
        }
    }
}
