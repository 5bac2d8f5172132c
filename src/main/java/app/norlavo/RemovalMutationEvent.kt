/*
 * Turns a node removal into a protobuf Event whose mutations field carries the node id and
 * timestamp.
 */
package app.norlavo

import com.solraren.proto.norlavo.v1.SessionRecordingV1.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1.RemovalMutation

internal class RemovalMutationEvent(nodeId: Long, timestamp: Long) : SrEvent(nodeId) {
    init {
        this.timestamp = timestamp
    }

    override fun toProto(): Event = Event.newBuilder().apply {
        mutations = RemovalMutation.newBuilder().apply {
            // from SrEvent
            id = nodeId

            ts = timestamp
        }.build()
    }.build()

    /**
     * Each call rebuilds the proto, so the text reflects the current fields.
     */
    override fun toString(): String = toProto().toString()

}
