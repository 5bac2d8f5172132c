package geolocation

/**
 * What the location tracker knows: nothing yet, listening for updates, or a fix
 * ([RetrievedLocation]).
 */
abstract class LocationState

/** No fix and no updates requested. */
object NoLocationState : LocationState()

/** Updates requested, no fix received yet. */
object ListeningState : LocationState()
