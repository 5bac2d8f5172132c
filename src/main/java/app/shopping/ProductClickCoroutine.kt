/*
 * Sends a CA item event for a product click. The event and its name depend on whether the list
 * came from a search or a category, and any other searchType sends nothing.
 */
package app.shopping

import app.model2.AnalyticsEvents
import app.model2.ProductLight

suspend fun ProductClickCoroutine(
    searchType: String,
    tracker: TrackingViewModel,
    product: ProductLight,
) {
    // CA: product click
    if (searchType == "QUERY") {
        tracker.caTrackingRepository.sendItemEvent(AnalyticsEvents.productClickSearchResult,
            "internal_search_result.click",
            product)
    } else if (searchType == "CATEGORY") {
        tracker.caTrackingRepository.sendItemEvent(AnalyticsEvents.productClickCategories, "product.click", product)
    }
}
