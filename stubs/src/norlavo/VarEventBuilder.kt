// Stand-in for the session-replay SDK's numeric dynamic variable event (not in the tree): the event
// built for type 19, carrying the variable's key and value.
package norlavo

import events.Event

class VarEventBuilder : Event() {
    @JvmField
    var key: String? = null

    @JvmField
    var value: Long = 0L

    override fun toString() = "VarEventBuilder(key=$key, value=$value)"
}
