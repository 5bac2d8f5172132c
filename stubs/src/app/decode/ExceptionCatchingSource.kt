// Stands for coil3.decode.BitmapFactoryDecoder.ExceptionCatchingSource (private to Coil 3): keeps the read
// error that BitmapFactory would swallow so the decoder can rethrow it.
package app.decode

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}
