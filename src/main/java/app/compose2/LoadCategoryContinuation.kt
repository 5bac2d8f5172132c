/*
 * Extension on CatalogViewModel that stores the requested category and subcategory, then starts
 * collecting the catalog flow in the view model's scope. Each result is passed to a
 * CatalogEventCollector built on the same view model.
 */
package app.compose2

import androidx.lifecycle.viewModelScope
import app.catalog.viewmodel.CatalogEventCollector
import app.catalog.viewmodel.CatalogViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import result.Result

fun CatalogViewModel.loadCategory(categoryId: String, subCategoryId: String?) {
    // A new category clears the old subcategory first, so switching from A/x to B with null leaves
    // subCategoryId null.
    if (this@loadCategory.categoryId != categoryId) {
        this@loadCategory.categoryId = categoryId
        this@loadCategory.subCategoryId = null
    }

    if (this@loadCategory.subCategoryId != subCategoryId) {
        this@loadCategory.subCategoryId = subCategoryId
    }

    // Each emission is narrowed to the selected category and published. Collection ends when
    // viewModelScope is cleared.
    val collector = CatalogEventCollector(this)
    (catalogUseCases.getCatalog.observeCatalog() as Flow<*>)
        .onEach { collector(it as Result<*>) }
        .launchIn(viewModelScope)
}
