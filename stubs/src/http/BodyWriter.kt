// Stand-in for App Distribution's request-body writer (an R8-merged class, kind 23; not served): writes the bytes.
package http

import java.io.OutputStream

class BodyWriter(@JvmField val kind: Int, @JvmField val bytes: ByteArray) {
    fun writeTo(stream: OutputStream) = stream.write(bytes)
}
