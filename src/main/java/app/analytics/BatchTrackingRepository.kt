package app.analytics

import app.model2.PriceEntity
import app.model2.ProductLight

/**
 * Sends app events to Batch (implemented by app.remote.BatchEventTracker). pageName becomes the
 * event label; pageContext pairs are added as extra attributes.
 */
interface BatchTrackingRepository {
    fun trackBatchEvent(
        eventName: String,
        pageName: String? = null,
        productContext: ProductLight? = null,
        price: PriceEntity? = null,
        pageContext: List<Pair<String, String>>? = null,
    )
}
