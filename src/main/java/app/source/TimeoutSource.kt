/*
 * Tees a source. Each successful read also copies its bytes into the sink, and the sink is closed
 * at the end of the stream. The canceler fires on a read error, or on a close whose discard fails.
 * The closed flag, shared by read and close, lets only the first of these outcomes happen.
 */
package app.source

import cache.Canceler
import cache.cancel
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Source
import okio.Timeout
import util.Streams
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Copies everything read from [source] into [sink]; cancels through [canceler]
 * when reading fails or when the source is closed before being fully discarded.
 */
class TimeoutSource(
    private val source: BufferedSource,
    private val canceler: Canceler,
    private val sink: BufferedSink
) : Source {
    private var closed = false

    override fun timeout(): Timeout {
        return source.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        // discard reads through this object, so any leftover bytes still reach the sink. Only a
        // failed discard leads to cancelling.
        if (!closed && !Streams.discard(this, TimeUnit.MILLISECONDS)) {
            closed = true

            canceler.cancel()
        }
        // The underlying source is closed on every path, whether or not cancel ran.
        source.close()
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        val value: Long
        try {
            value = source.read(sink, byteCount)
        } catch (e: IOException) {
            if (!closed) {
                closed = true

                canceler.cancel()
            }

            throw e
        }

        if (value == -1L) {
            if (!closed) {
                closed = true
                this.sink.close()
            }
            return -1L
        }

        // source.read appended value bytes to the end of the buffer, so the new bytes start at
        // size - value. For example, a 10-byte buffer that gains 5 is copied from offset 10 for 5
        // bytes. The caller's copy stays unconsumed.
        sink.copyTo(
            this.sink.buffer,
            sink.size - value,
            value
        )
        // Only complete segments are pushed on here, and the partial tail stays buffered until the
        // sink is closed.
        this.sink.emitCompleteSegments()
        return value
    }
}
