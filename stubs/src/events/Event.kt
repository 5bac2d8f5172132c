// Stand-in for the session-replay SDK's event base class (not in the tree): what an EventSink sends; count and
// index = the two numbers an event built by type carries (a screen size event: width and height).
package events

open class Event {
    @JvmField
    var count: Int = 0

    @JvmField
    var index: Int = 0
}
