package app.screens2

/** A seller's badge: neither the seller model nor the backend's seller carries one, so no seller shows it. */
val app.model2.SellerEntity.badge: Any? get() = null
