/*
 * Records removal of one wishlist item: a "deleted_wishlist" batch event with the product as
 * context, then a Datadog click named "RemoveToWishlist".
 */
package app.shopping

import app.model2.ProductLight

class RemoveWishlistAction(private val store: TrackingViewModel, private val wishlistItem: ProductLight) {
    suspend operator fun invoke() {
        store.batchTrackingRepository.trackBatchEvent(
            eventName = "deleted_wishlist",
            productContext = wishlistItem
        )

        //datadog
        store.dataDogTrackingRepository.trackClick("RemoveToWishlist")
    }
}
