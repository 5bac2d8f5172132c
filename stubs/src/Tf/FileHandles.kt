// Stand for okio's file types as the tree's DataStore write scope (app/storage/file/FileSinkWriter) calls them:
// x_2 = FileSystem, C_2 = Path (f() = toFile()), w_2 = okio's JvmFileHandle (internal: a file handle over a
// RandomAccessFile; w_2.a(handle) = its sink).
package Tf

import java.io.File
import java.io.RandomAccessFile
import okio.FileHandle
import okio.Sink

typealias x_2 = okio.FileSystem
typealias C_2 = okio.Path

fun okio.Path.f(): File = toFile()

class w_2(readWrite: Boolean, private val file: RandomAccessFile) : FileHandle(readWrite) {
    override fun protectedRead(fileOffset: Long, array: ByteArray, arrayOffset: Int, byteCount: Int): Int {
        file.seek(fileOffset)
        var read = 0
        while (read < byteCount) {
            val n = file.read(array, arrayOffset + read, byteCount - read)
            if (n == -1) return if (read == 0) -1 else read
            read += n
        }
        return read
    }

    override fun protectedWrite(fileOffset: Long, array: ByteArray, arrayOffset: Int, byteCount: Int) {
        file.seek(fileOffset)
        file.write(array, arrayOffset, byteCount)
    }

    override fun protectedFlush() {
        file.fd.sync()
    }

    override fun protectedResize(size: Long) {
        file.setLength(size)
    }

    override fun protectedSize(): Long = file.length()

    override fun protectedClose() {
        file.close()
    }

    companion object {
        fun a(handle: FileHandle): Sink = handle.sink()
    }
}
