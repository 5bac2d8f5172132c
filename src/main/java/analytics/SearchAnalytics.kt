package analytics

import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import model.AnalyticsEvent

// The search screen's analytics view models are the product and tracking view models it shares
// with the rest of the shop (ShopLambda hands them to onSearchSubmit in that order).
typealias AnalyticsViewModel = ProductViewModel
typealias SearchEventsViewModel = TrackingViewModel

/** A query submitted from the search screen. */
data class SearchQueryEvent(val query: String)

/**
 * The search events of this run: the analytics events tracked, the queries waiting to be sent and
 * those sent. Kept in memory.
 */
object SearchEventLog {
    val tracked = mutableListOf<AnalyticsEvent>()
    val pending = mutableListOf<SearchQueryEvent>()
    val sent = mutableListOf<SearchQueryEvent>()
}

fun AnalyticsViewModel.trackEvent(event: AnalyticsEvent) {
    synchronized(SearchEventLog) { SearchEventLog.tracked += event }
}

/** Queues a search event (sendEvents hands the queue on) and tracks the search page of its terms. */
fun SearchEventsViewModel.onEvent(event: SearchQueryEvent) {
    synchronized(SearchEventLog) { SearchEventLog.pending += event }
    trackPage(app.shopping.Search(event.query))
}

fun SearchEventsViewModel.sendEvents() {
    synchronized(SearchEventLog) {
        SearchEventLog.sent += SearchEventLog.pending
        SearchEventLog.pending.clear()
    }
}
