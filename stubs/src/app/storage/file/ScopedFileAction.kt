// Stands for androidx.datastore.core.okio.OkioReadScope (internal to datastore-core-okio) as the tree's write scope
// (FileSinkWriter) extends it: the file system, the file, the closed flag; writeFile is the write scope's writeData.
package app.storage.file

import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import okio.FileSystem
import okio.Path

abstract class ScopedFileAction(val scope: FileSystem, val file: Path) : Closeable {
    val closed: Lazy<AtomicBoolean> = lazyOf(AtomicBoolean(false))

    abstract suspend fun writeFile(data: Any?)

    override fun close() {
        closed.value.set(true)
    }
}
