package geolocation

class ResultHandler (val owner: LookupState, val caseIndex: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        // Case 0 receives the lookup result, any other case receives the exception that ended it
        when (caseIndex) {
            // Throws ClassCastException if case 0 receives anything but a list or null.
            0 -> owner.state = LookupSuccess(p1 as List<*>?)
            else -> owner.state = LookupFailure((p1 as Exception).let { it.message ?: it.toString() })
        }


    }
}
