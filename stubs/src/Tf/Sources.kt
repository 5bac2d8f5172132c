// Stand for okio's types as the tree's copies of okio's helpers (app/ui2/IoExtensions, HttpCacheUtils,
// app/ui/screens/ResponseCodec) name them: J_2 = Sink, L_2 = Source, N_2 = Timeout, E = BufferedSink
// (RealBufferedSink, internal: E(sink) = sink.buffer()), F_2 = BufferedSource (RealBufferedSource, internal:
// F_2(source) = source.buffer()), K_2 = AsyncTimeout (SocketAsyncTimeout, internal: K_2(socket) closes the socket
// when it times out), B_2 = Sink (OutputStreamSink, internal: B_2(out, timeout) = out.sink()), c_2 = Sink
// (AsyncTimeout.sink: c_2(timeout, sink)), d_2 = Source (InputStreamSource, internal: d_2(input, timeout) =
// input.source(); d_2(timeout, source) = AsyncTimeout.source).
package Tf

import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import okio.AsyncTimeout
import okio.Timeout
import okio.buffer
import okio.sink
import okio.source

typealias J_2 = okio.Sink
typealias L_2 = okio.Source
typealias N_2 = Timeout
typealias E = okio.BufferedSink
typealias F_2 = okio.BufferedSource
typealias K_2 = AsyncTimeout
typealias B_2 = okio.Sink
typealias c_2 = okio.Sink
typealias d_2 = okio.Source

fun E(sink: okio.Sink): okio.BufferedSink = sink.buffer()

fun F_2(source: okio.Source): okio.BufferedSource = source.buffer()

fun K_2(socket: Socket): AsyncTimeout = object : AsyncTimeout() {
    override fun timedOut() {
        socket.close()
    }
}

fun B_2(out: OutputStream, timeout: Timeout): okio.Sink = out.sink()

fun c_2(timeout: AsyncTimeout, sink: okio.Sink): okio.Sink = timeout.sink(sink)

fun d_2(input: InputStream, timeout: Timeout): okio.Source = input.source()

fun d_2(timeout: AsyncTimeout, source: okio.Source): okio.Source = timeout.source(source)
