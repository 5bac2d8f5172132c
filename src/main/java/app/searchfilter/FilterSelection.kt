package app.searchfilter

import app.model2.NamedItem

/**
 * The selected filters as SwitchingAction 9 ("reset filters") writes them: update(emptyMap()) resets the
 * filters (the product list's too); another map becomes the selection and the facets reload.
 */
class FilterSelection(private val viewModel: FilterViewModel) {
    @Suppress("UNCHECKED_CAST")
    fun update(values: Map<*, *>) {
        if (values.isEmpty()) {
            viewModel.resetFilters()
        } else {
            viewModel.selectedValues.value = values as Map<String, NamedItem>
            viewModel.loadFacets()
        }
    }
}
