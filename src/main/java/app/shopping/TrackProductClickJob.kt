package app.shopping

import app.model2.ProductLight

/**
 * Records a product tile click: a Commanders Act item event on the page last stored in uiState,
 * then a Datadog click.
 */
class TrackProductClickJob(private val store: TrackingViewModel, private val product: ProductLight) {
    suspend operator fun invoke() {
        store.caTrackingRepository.sendItemEvent(store.uiState, "product.click", product)
        store.dataDogTrackingRepository.trackClick("ProductClick")
    }
}
