package app.model2

/** A store of the store search with its distance in metres from the searched place (StoreSearchLambda's item). */
data class StoreWithDistanceEntity(val store: StoreEntity, val distance: Float?)
