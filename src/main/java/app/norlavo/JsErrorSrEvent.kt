/*
 * Wraps a JavaScript error record as a gesture event and turns it into a session-recording
 * protobuf event. The record's timestamp is copied into the base class when the object is built.
 */
package app.norlavo

import com.solraren.proto.norlavo.v1.SessionRecordingV1

internal data class JsErrorSrEvent(
    val event: JsErrorData
) : GestureEventBase() {

    init {
        timestamp = event.timestamp
    }

    override fun toEvent(): SessionRecordingV1.Event {
        val builder = SessionRecordingV1.Event.newBuilder()
        // Null fields become empty strings or zero because protobuf builder setters reject null.
        // The timestamp is never null here, so it is passed as is.
        val jsError = SessionRecordingV1.JsError.newBuilder()
            .setMessage(event.message ?: "")
            .setFilename(event.filename ?: "")
            .setPageUrl(event.pageUrl ?: "")
            .setLineNumber(event.lineNumber ?: 0)
            .setColumnNumber(event.columnNumber ?: 0)
            .setErrorSource(event.errorSource ?: "")
            .setRelativeTime(event.relativeTime ?: 0L)
            .setTimestamp(event.timestamp)
        return builder.setJsError(jsError.build()).build()
    }
}
