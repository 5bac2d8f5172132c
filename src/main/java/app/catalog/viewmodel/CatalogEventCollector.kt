/*
 * Turns each catalog load event into CatalogViewModel UI state. A SuccessResult holding
 * CategoryGroups is narrowed to the top-level node whose id equals categoryId, or to its child
 * matching subCategoryId when that child exists. Other results are published unchanged. A missing
 * top-level node publishes DataEmpty.
 */
package app.catalog.viewmodel

import app.model2.CategoryGroups
import app.model2.TaxonomyNode
import result.DataEmpty
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

// Narrows a loaded catalog to the selected category (or sub-category) and publishes it.
class CatalogEventCollector(private val viewModel: CatalogViewModel) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(event: Result<*>) {
        val flow = viewModel.mutableUiState
        try {
            val result = when (event) {
                is SuccessResult<*> -> {
                    // A value of any other type throws ClassCastException, which the catch below
                    // does not handle.
                    val value = (event.value as CategoryGroups).allCategories.map { it as TaxonomyNode }
                    val id = viewModel.categoryId
                    val categoryId = viewModel.subCategoryId
                    var first = value.firstOrNull { it.id == id }
                    val children = first?.let { it.children }
                    // Only direct children of the matched node are searched; e.g. categoryId "A"
                    // with subCategoryId "Z" absent from A's children publishes A itself.
                    val subCategory = if (categoryId != null && first != null && children != null) {
                        children.firstOrNull { it.id == categoryId }
                    } else {
                        null
                    }
                    if (subCategory != null) {
                        first = subCategory
                    } else if (first == null) {
                        throw IllegalStateException("No category found")
                    }
                    SuccessResult(first)
                }
                is ErrorResult, is IdleState, is DataEmpty -> event
            }
            flow.value = result
        } catch (e: IllegalStateException) {
            flow.value = DataEmpty
        }
    }
}
