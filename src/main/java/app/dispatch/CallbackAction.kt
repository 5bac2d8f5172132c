package app.dispatch

/**
 * Hands a loaded value on to [callback]. Kind 5 is the scanner's: the success value of the scanned
 * product's result goes to its navigation action (StateObserverCoroutine).
 */
class CallbackAction(
    val kind: Int,
    private val callback: (Any) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value != null) callback(value)
    }
}
