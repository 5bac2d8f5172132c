package app.filters

import app.remote.FacetFiltersRepository
import flow.CartFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The filter use cases of FiltersUseCases (getFilters, updateFilters) on the facet filters
 * repository: the filters role of the merged MultiRoleHolder (filterByFacets), so the filters do
 * not wait on its other roles.
 */
class FacetFilterFlows(val repository: FacetFiltersRepository) {
    /** The selected facet filters kept for the product list. */
    fun observeSelectedFilters(): StateFlow<List<Any?>> = repository.filterCache.facetsFilterCache.current

    /** Keeps [facetFilters] as the selection. */
    fun filterByFacets(facetFilters: List<*>): CartFlow = repository.observeFacetFilters(facetFilters)
}
