package app.shopping

import app.model2.ProductLight
import app.products2.ViewedProductsSource

/**
 * Records that a product was shown in a list: a Commanders Act item event on the page last stored
 * in uiState. The source tells which list showed it and is not sent.
 */
class TrackProductViewJob(
    private val store: TrackingViewModel,
    private val product: ProductLight,
    private val source: ViewedProductsSource,
) {
    suspend operator fun invoke() {
        store.caTrackingRepository.sendItemEvent(store.uiState, "product.display", product)
    }
}
