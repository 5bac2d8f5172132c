// Stand-in for the session-replay SDK's timed/gesture event base (not in the tree): an SrEvent with a timestamp
// (the timestamp field itself is SrEvent's) and a kind code.
package app.norlavo

abstract class GestureEventBase : SrEvent() {
    /** The event's kind code (custom errors carry theirs). */
    var kind: Int = 0
}
