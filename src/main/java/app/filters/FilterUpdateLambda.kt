/*
 * Writes filter changes into the FilterViewModel. Kind 0 adds, replaces or removes one entry in
 * the selectedValues map keyed by filter name; other kinds copy a product list's category into the
 * category state.
 */
package app.filters

import app.model2.FacetFilterValueEntity
import app.model2.NamedItem
import app.model2.ProductLightListEntity
import app.searchfilter.FilterViewModel

class FilterUpdateLambda(
    val viewModel: FilterViewModel,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val filter = value as app.model2.NamedItem
                val current = viewModel.selectedValues.value ?: emptyMap()
                // An empty value list means the filter was cleared, so its key is removed rather
                // than stored with no values; for example {color, size} with color cleared becomes
                // {size}.
                if (filter is app.model2.FacetFilterValueEntity && filter.values.isEmpty()) {
                    val next = current.toMutableMap()
                    next.remove(filter.name)

                    // All three branches hold the same entries: an empty map, a read-only copy
                    // when one entry remains, or the mutable copy itself.
                    val result: Map<String, app.model2.NamedItem> = when {
                        next.isEmpty() -> emptyMap()
                        next.size == 1 -> next.toMap()
                        else -> next
                    }
                    viewModel.selectedValues.value = result
                } else {
                    // A name already present is replaced, because the right-hand map wins in plus.
                    viewModel.selectedValues.value = current + mapOf(filter.name to filter)
                }
            }
            else -> {
                val list = value as app.model2.ProductLightListEntity
                val categoryId = list.categoryId
                // categoryUrl keeps its old value when the list has no category.
                if (categoryId != null) {
                    viewModel.categoryUrl.value = categoryId
                }

                // In URL mode a category switches the view model to CATEGORY mode and also uses
                // the id as the category name.
                if (viewModel.mode == "URL") {
                    val categoryId2 = list.categoryId
                    if (categoryId2 != null) {
                        viewModel.mode = "CATEGORY"
                        viewModel.categoryUrl.value = categoryId2
                        viewModel.categoryName.value = categoryId2
                    }
                }
            }
        }
    }
}
