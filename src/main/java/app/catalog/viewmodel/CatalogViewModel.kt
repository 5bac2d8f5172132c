package app.catalog.viewmodel

import androidx.lifecycle.f0_2
import app.usecases.CatalogUseCases
import app.usecases.FiltersUseCases
import hf.d0_2
import hf.i0_2
import hf.s0_2
import result.DataEmpty

class CatalogViewModel(
    val catalogUseCases: CatalogUseCases,
    val filtreUseCases: FiltersUseCases
) : f0_2() {
    var categoryId: String? = null
    var subCategoryId: String? = null
    /**
     * This starts as DataEmpty until CatalogEventCollector publishes a narrowed catalog.
     */
    val mutableUiState: s0_2 = i0_2.c(DataEmpty)
    val uiState: d0_2 = d0_2(mutableUiState)
}
