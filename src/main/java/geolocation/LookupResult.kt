package geolocation

/** The outcome of an address lookup: [LookupSuccess] or [LookupFailure]. */
abstract class LookupResult

/** Holds the last address lookup outcome that [ResultHandler] writes. */
open class LookupState {
    var state: LookupResult? = null
}
