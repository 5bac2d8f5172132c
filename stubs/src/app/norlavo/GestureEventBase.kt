// Stand-in for the session-replay SDK's timed/gesture event base (not in the tree): an SrEvent with a timestamp.
package app.norlavo

abstract class GestureEventBase : SrEvent() {
    @JvmField
    var timestamp: Long = 0L
}
