// Stand-in for the session-replay SDK's file helper (not in the tree): creates, finalizes and deletes
// the SDK's event files on local storage.
package versioning

import java.io.File

class FileStorageUtil {
    /** Creates the file and its folders; true when it exists afterwards. */
    fun createFile(file: File): Boolean {
        file.parentFile?.mkdirs()
        return file.exists() || file.createNewFile()
    }

    /** Deletes the file or the folder with its contents; true when nothing is left. */
    fun delete(file: File): Boolean = !file.exists() || file.deleteRecursively()

    companion object {
        /** Marks an events file as complete: nothing more is appended to it. */
        @JvmStatic
        fun finalizeFile(path: String) {
            val file = File(path)
            if (file.exists()) file.setWritable(false)
        }
    }
}
