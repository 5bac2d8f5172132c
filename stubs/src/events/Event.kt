// Stand-in for the session-replay SDK's event base class (not in the tree): what an EventSink sends.
package events

open class Event
