package app.storage.file

import K2.i_2
import Tf.C_2
import Tf.w_2
import Tf.x_2
import Tf.f
import app.ui2.IoExtensions
import java.io.RandomAccessFile

class FileSinkWriter(scope: x_2, file: C_2) : ScopedFileAction(scope, file) {
    override suspend fun writeFile(data: Any?) {
        // Writing after the scope closes fails with IllegalStateException before any file handle
        // is opened.
        check(!closed.value.get()) { "This scope has already been closed." }

        // The handle is flushed before the buffered sink and then the handle itself are closed.
        w_2(true, RandomAccessFile(file.f(), "rw")).use { handle ->
            with(IoExtensions) { w_2.a(handle).buffer() }.use { sink ->
                i_2.b(data, sink)
                sink.flush()
                handle.flush()
            }
        }
    }
}
