// Stand-in for the session-replay SDK's batch writer (not in the tree): the events payload being built for one
// recording, the buffer its gzip goes through, and the uncompressed size added so far.
package app.batching

import app.recording.ViewPosition
import com.solraren.proto.norlavo.v1.SessionRecordingV1
import java.io.ByteArrayOutputStream

class BatchWriter(val position: ViewPosition) {
    val payloadBuilder: SessionRecordingV1.EventsPayload.Builder = SessionRecordingV1.EventsPayload.newBuilder()
    val buffer = ByteArrayOutputStream()
    var payloadSize: Int = 0
}
