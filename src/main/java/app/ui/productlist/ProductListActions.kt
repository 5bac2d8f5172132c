/*
 * Runs one of two list actions chosen by kind: 0 logs and loads the next page, and any other value
 * resets the list.
 */
package app.ui.productlist

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.products3.ListStatus
import app.products3.ProductListViewModel
import kotlinx.coroutines.flow.launchIn

class ProductListActions(val kind: Int, val viewModel: ProductListViewModel) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                Log.d("ProductListScreen", "onLoadMode")
                viewModel.loadMoreProducts()
            }

            else -> {
                // Reset order: clear the categories, set the sort state to INITIAL, start a
                // facet-filter collection for an empty list that lasts as long as viewModelScope,
                // then reload.
                viewModel.categories.value = emptyList()
                viewModel.sortState.value = ListStatus.INITIAL
                viewModel.filtersRepository.observeFacetFilters(emptyList())
                    .launchIn(viewModel.viewModelScope)
                viewModel.reload()

            }
        }
    }
}
