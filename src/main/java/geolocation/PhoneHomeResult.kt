package geolocation

/** The outcome of a phone-home request: [PhoneHomeSuccess] or [PhoneHomeFailure]. */
abstract class PhoneHomeResult

/** Holds the last phone-home outcome that [PhoneHomeResultHandler] writes. */
open class PhoneHomeState {
    var result: PhoneHomeResult? = null
}
