/*
 * Sends a filters_open click for a category page or a search page. It stores that page info as the
 * tracker's uiState, which later filter events read. Any other searchType does nothing.
 */
package app.shopping

import app.model2.CategoryGroups
import app.model2.PageInfos
import app.model2.TaxonomyNode

suspend fun FilterOpenCoroutine(
    searchType: String,
    categoryInfo: TaxonomyNode?,
    tracker: TrackingViewModel,
    searchInfo: CategoryGroups?,
    searchQuery: String?,
) {
    // CA: filters_open
    if (searchType == "CATEGORY") {
        // A category search with no categoryInfo sends nothing and leaves uiState unchanged.
        categoryInfo?.let {
            // by category page
            val groups = (searchInfo?.allCategories as List<TaxonomyNode>?) ?: emptyList()
            // A missing category list or query falls back to empty input, and an unfound path
            // falls back to an empty list.
            val categoryPath = tracker.findTrackingPath(
                groups,
                searchQuery ?: "",
                listOf()
            ) ?: listOf()
            val pageInfo = PageInfos.pageInfoForCategory(it, categoryPath)
            // uiState is set before the send, so it changes even if the send throws.
            tracker.uiState = pageInfo
            tracker.caTrackingRepository.sendPageEvent(pageInfo, "filters_open.click")
        }
    } else if (searchType == "QUERY") {
        // by search query
        val pageInfo = PageInfos.search
        tracker.uiState = pageInfo
        tracker.caTrackingRepository.sendPageEvent(pageInfo, "filters_open.click")
    }
}
