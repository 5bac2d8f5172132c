package app.store.hours

import app.model2.StoreEntity

/** The store lists name a store Store: the same class as the repository's StoreEntity. */
typealias Store = StoreEntity
