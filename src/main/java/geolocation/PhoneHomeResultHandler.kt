package geolocation

class PhoneHomeResultHandler (val owner: PhoneHomeState, val caseIndex: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Case 0 receives the phone-home result, any other case receives the exception that ended it
        when (caseIndex) {
            // Case 0 must receive a PhoneHomeResult, or a ClassCastException is thrown.
            0 -> owner.result = p1 as PhoneHomeResult
            else -> owner.result = PhoneHomeFailure((p1 as Exception).let { it.message ?: it.toString() })
        }
    }
}
