// Stands for a merged file-orchestrator interface of library code (current file, file for writing).
package session

import java.io.File

interface SessionUtils {
    fun resolveFile(flag: Boolean): File?
    fun currentFile(): File?
}
