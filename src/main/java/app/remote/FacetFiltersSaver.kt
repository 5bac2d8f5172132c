/*
 * When invoked, stores the facet filters in the repository's facetsFilterCache, then passes
 * SuccessResult(Unit) to collector.d.
 */
package app.remote

import hf.d
import result.SuccessResult

class FacetFiltersSaver(
    val repository: FacetFiltersRepository,
    val facetFilters: List<Any?>
) : suspend (hf.j<Any?>) -> Unit {
    override suspend fun invoke(collector: hf.j<Any?>) {
        repository.filterCache.facetsFilterCache.cache(facetFilters)
        collector.d(SuccessResult(Unit))
    }
}
