/*
 * Reports a product list display to the ca repository with the listed products, choosing page info
 * by filterType. "CATEGORY" builds category page info from a resolved taxonomy path, "QUERY" uses
 * the search page info, and any other value sends nothing.
 */
package app.shopping

import app.model2.CategoryGroups
import app.model2.PageInfos
import app.model2.ProductLight
import app.model2.TaxonomyNode

class SubmitTrackingCoroutine(
    private val filterType: String,
    private val category: TaxonomyNode?,
    private val store: TrackingViewModel,
    private val terms: List<ProductLight>,
    private val filter: CategoryGroups?,
    private val formattedQuery: String?
) {
    suspend operator fun invoke() {
        if (filterType == "CATEGORY") {
            // A null category sends nothing, even in category mode.
            category?.let {
                val categories = (filter?.allCategories as List<TaxonomyNode>?) ?: emptyList()
                val query = formattedQuery ?: ""
                // A null filter or formattedQuery gives an empty search input, and a missing match
                // gives an empty path.
                val foundPath = store.findTrackingPath(categories, query, emptyList())
                store.caTrackingRepository.sendProductListDisplay(
                    PageInfos.pageInfoForCategory(it, foundPath ?: emptyList()), terms
                )
            }
        } else if (filterType == "QUERY") {
            store.caTrackingRepository.sendProductListDisplay(PageInfos.search, terms)
        }
    }
}
