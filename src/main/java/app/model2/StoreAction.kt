package app.model2

/**
 * What the favourite-store sync gives: SetStore with the favourite store, or FavoriteStoreMarker when the user has
 * no favourite store yet (ReadinessChecker then answers FAVORITE_STORE_NOK).
 */
sealed class StoreAction

/** The favourite store. */
data class SetStore(val storeEntity: StoreEntity) : StoreAction()

/** No favourite store chosen. */
object FavoriteStoreMarker : StoreAction()
