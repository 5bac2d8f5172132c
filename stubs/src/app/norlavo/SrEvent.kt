// Stand-in for the session-replay SDK's base event class (not in the tree): the node id a mutation event names,
// its timestamp (ms, 0 when unset) and its protobuf form. The tree's events override one of toProto / buildEvent / toEvent (one SDK
// method seen under three names); each default hands on to the next, so toProto() reaches whichever is overridden.
package app.norlavo

import com.solraren.proto.norlavo.v1.SessionRecordingV1

abstract class SrEvent(val nodeId: Long = 0L) {
    @JvmField
    var timestamp: Long = 0L

    private var resolving = false

    open fun toProto(): SessionRecordingV1.Event = buildEvent()

    open fun buildEvent(): SessionRecordingV1.Event = toEvent()

    /** An event that overrides none of the three is the empty Event. */
    open fun toEvent(): SessionRecordingV1.Event {
        if (resolving) return SessionRecordingV1.Event.getDefaultInstance()
        resolving = true
        try {
            return toProto()
        } finally {
            resolving = false
        }
    }
}
