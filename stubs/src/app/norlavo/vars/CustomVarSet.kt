// Stand-in for the session-replay SDK's "send screen name with custom variables" action (kind
// selects the SDK action; the app sends 5). Only holds what it was given; NorlaVoRecorder keeps it.
package app.norlavo.vars

class CustomVarSet<T> internal constructor(
    val kind: Int,
    internal val vars: Array<T>,
    val screenName: String,
) {
    /** The custom variables, in the order given. */
    val entries: List<T> get() = vars.toList()
}
