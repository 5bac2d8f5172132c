package app.usecases

import app.filters.FacetFilterFlows
import app.remote.FacetFiltersRepository

/**
 * getFilters and updateFilters are built from the same filtersRepository instance.
 */
data class FiltersUseCases(
    val filtersRepository: FacetFiltersRepository,
    val getFilters: FacetFilterFlows = FacetFilterFlows(filtersRepository),
    val updateFilters: FacetFilterFlows = FacetFilterFlows(filtersRepository)
) {
    /** Replaces the selected facet filters (an empty list clears them). */
    val setFilters: SetFiltersUseCase get() = SetFiltersUseCase(filtersRepository)
}
