package app.shopping

/**
 * Only DataDog is told; no CA, batch or AppsFlyer event.
 */
suspend fun RemoveAllWishlistCoroutine(tracker: TrackingViewModel) {
    // DataDog: remove all from wishlist
    tracker.dataDogTrackingRepository.trackClick("WishlistRemoveAll")
}
