/*
 * Timed record of a webview event string. It converts to a protobuf Event that wraps a
 * WebviewEvent carrying the same text and timestamp.
 */
package app.norlavo

import com.solraren.proto.norlavo.v1.SessionRecordingV1.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1.WebviewEvent
import v1.HashCombiner

class WebviewEventRecord(
    val event: String,
    timestamp: Long
) : TimedOperation() {
    init {
        // The timestamp is inherited from TimedOperation, and the constructor argument overwrites
        // it here.
        this.timestamp = timestamp
    }

    override fun toProto(): Event {
        val eventBuilder = Event.newBuilder()
        val webviewBuilder = WebviewEvent.newBuilder()
        webviewBuilder.setEvent(event)
        webviewBuilder.setTimestamp(timestamp)
        val webview = webviewBuilder.build()
        eventBuilder.setWebviewEvent(webview)
        return eventBuilder.build()
    }

    /**
     * Equality compares the timestamp and the event text, the same two fields that hashCode
     * combines, so equal records hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is WebviewEventRecord) {
            return this.timestamp == other.timestamp && this.event == other.event
        }
        return false
    }

    override fun hashCode(): Int {
        return HashCombiner.combine(31, 31, event) + timestamp.hashCode()
    }
}
