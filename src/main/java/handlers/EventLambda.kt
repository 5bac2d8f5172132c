package handlers

/**
 * A click that hands one captured value to a captured callback; [kind] names the call site (21:
 * the price range row of the filters, which opens the range editor for its section).
 */
class EventLambda(private val kind: Int, private val callback: Any?, private val argument: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Unit).invoke(argument)
    }
}
