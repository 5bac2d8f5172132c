/*
 * Models the start of a recording as an event whose proto form carries the timestamp, the start
 * reason and whether this is the first page.
 */
package app.norlavo

import com.solraren.proto.norlavo.v1.SessionRecordingV1.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1.RecordingStart
import proto.ProtoStartReason

internal class RecordingStartEvent(
    timestamp: Long,
    val reason: StartReason,
    val isFirst: Boolean
) : GestureEventBase() {

    /**
     * The base class owns timestamp, so the constructor value is copied into it here.
     */
    init {
        this.timestamp = timestamp
    }

    override fun toProto() = Event.newBuilder().also {
        it.recordingStart = RecordingStart.newBuilder().apply {
            timestamp = this@RecordingStartEvent.timestamp
            // Each StartReason maps to exactly one proto enum value, with no else branch.
            reason = when (this@RecordingStartEvent.reason) {
                StartReason.Regular -> ProtoStartReason.START_REASON_REGULAR
                StartReason.Forced -> ProtoStartReason.START_REASON_FORCED
            }
            isFirstPage = this@RecordingStartEvent.isFirst
        }.build()
    }.build()

    /**
     * Printing goes through the built proto.
     */
    override fun toString() = toProto().toString()
}
