// Stands for an R8-merged one-value holder of the session-replay SDK (core absent): kind picks the role, state is the
// value (a last-scroll record, a linked list of visited view nodes, a counter); starts null.
package state

class StateHolder(@JvmField val kind: Int, flag: Boolean = false) {
    @JvmField
    var state: Any? = null
}
