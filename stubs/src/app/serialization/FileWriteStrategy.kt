// Stands for Datadog's single-item file writer (internal to dd-sdk-android-core): the serializer, the logger, the file
// orchestrator (getWritableFile) and the file writer (write) it writes one event with.
package app.serialization

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.persistence.Serializer
import java.io.File

class FileWriteStrategy(
    @JvmField val serializer: Serializer<Any>,
    @JvmField val internalLogger: InternalLogger,
    @JvmField val fileOrchestrator: FileOrchestrator,
    @JvmField val fileWriter: FileWriter,
) {
    interface FileOrchestrator {
        fun getWritableFile(forceNewFile: Boolean): File?
    }

    interface FileWriter {
        fun write(file: File, data: ByteArray, append: Boolean): Boolean
    }
}
