package app.model2

/** The stores a list shows. */
data class StoreListState(val items: List<StoreEntity>)
