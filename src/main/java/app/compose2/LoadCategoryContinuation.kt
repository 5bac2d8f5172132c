package app.compose2

import androidx.lifecycle.viewModelScope
import app.catalog.viewmodel.CatalogViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun CatalogViewModel.loadCategory(categoryId: String, subCategoryId: String?) {
    // Switching category clears the old subcategory, so it never carries over.
    if (this@loadCategory.categoryId != categoryId) {
        this@loadCategory.categoryId = categoryId
        this@loadCategory.subCategoryId = null
    }

    if (this@loadCategory.subCategoryId != subCategoryId) {
        this@loadCategory.subCategoryId = subCategoryId
    }

    // Each emission refreshes the title and category. Collection ends when viewModelScope is
    // cleared.
    catalogUseCases.getCatalog()
        .onEach {
            updateCategoryTitle()
            updateCategory()
        }
        .launchIn(viewModelScope)
}
