// Stands for kotlin.io.FilesKt.readBytes(File).
package util

import java.io.File

object FileReading {
    @JvmStatic
    fun readAll(file: File): ByteArray = file.readBytes()
}
