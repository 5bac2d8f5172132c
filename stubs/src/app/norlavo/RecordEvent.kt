// Stand-in for the session-replay SDK's base of the recorded events that build their protobuf in buildEvent (not in
// the tree; OnlineAssetsEvent extends it): an SrEvent.
package app.norlavo

abstract class RecordEvent : SrEvent()
