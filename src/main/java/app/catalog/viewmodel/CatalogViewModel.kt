/*
 * Holds the catalog selection and the state flow the catalog screen reads.
 */
package app.catalog.viewmodel

import androidx.lifecycle.ViewModel
import app.usecases.CatalogUseCases
import app.usecases.FiltersUseCases
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import result.DataEmpty
import result.Result

class CatalogViewModel(
    val catalogUseCases: CatalogUseCases,
    val filtreUseCases: FiltersUseCases
) : ViewModel() {
    /**
     * CatalogEventCollector reads both ids on each event, so a change applies from the next event.
     */
    var categoryId: String? = null
    var subCategoryId: String? = null
    val mutableUiState = MutableStateFlow<Result<*>>(DataEmpty)
    val uiState: StateFlow<Result<*>> = mutableUiState.asStateFlow()
}
