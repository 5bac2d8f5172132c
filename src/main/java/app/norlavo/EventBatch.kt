/*
 * Collects converted events in a BatchWriter and turns them into a gzip-compressed BatchPayload
 * for a URL. It also records the newest event timestamp. Both methods synchronize on the instance,
 * so adding events and building a payload cannot interleave.
 */
package app.norlavo

import app.batching.BatchWriter
import app.recording.ViewPosition
import java.util.zip.GZIPOutputStream

class EventBatch(val position: ViewPosition) {

    var maxTimestamp: Long = 0L

    var builder: BatchWriter = BatchWriter(position)

    @Synchronized
    fun buildPayload(url: String): BatchPayload {
        val w = builder
        val eventPayload = w.payloadBuilder.build()
        val bytes = eventPayload.toByteArray()
        val out = w.buffer

        val compressed = GZIPOutputStream(out).use {
            it.write(bytes)
            // Closing finishes the gzip stream, so its trailer is written to out before the bytes
            // are copied.
            it.close()
            out.toByteArray()
        }
        val batch = BatchPayload(url, compressed)
        w.buffer.reset()
        return batch
    }

    @Synchronized
    fun addEvents(events: List<SrEvent>) {
        events.forEach {
            val w = builder
            val event = it.toEvent()
            w.payloadBuilder.addEvents(event)
            w.payloadSize += event.toByteArray().size

            if (it.timestamp > maxTimestamp) {
                maxTimestamp = it.timestamp
            }
        }
    }
}
