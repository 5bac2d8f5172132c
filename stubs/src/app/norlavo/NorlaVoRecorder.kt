// Stand-in for the session-replay SDK's public entry that takes the SDK's actions (the SDK core is
// not in the tree and not served). It keeps each action handed to it, in order, and runs none of them.
package app.norlavo

object NorlaVoRecorder {
    /** The actions received, oldest first. */
    val recorded: MutableList<Any> = java.util.Collections.synchronizedList(mutableListOf())

    fun record(action: Any) {
        recorded.add(action)
    }
}
