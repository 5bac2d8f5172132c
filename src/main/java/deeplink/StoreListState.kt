package deeplink

/**
 * Where the store lists stand on the user's location: [Granted] with a fix, [NoLocation] while
 * there is none (location switched off, or not read yet), [StoreListEmpty] when the location
 * permission is refused.
 */
sealed class StoreListState

/** No location fix: location is switched off or has not been read yet. */
object NoLocation : StoreListState() {
    override fun toString(): String = "NO_LOCATION"
}

/** The location permission is refused, so no nearby stores can be listed. */
object StoreListEmpty : StoreListState() {
    override fun toString(): String = "STORE_LIST_EMPTY"
}
