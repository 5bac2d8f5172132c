// Stands for kotlin.io.ByteStreamsKt.readBytes(InputStream).
package support

import java.io.InputStream

object StreamUtils {
    @JvmStatic
    fun readAll(input: InputStream): ByteArray = input.readBytes()
}
