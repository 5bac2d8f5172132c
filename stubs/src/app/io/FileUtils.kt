// Stands for kotlin.io's FilesKt under the SDK's helper name: deleteRecursively(file) = file.deleteRecursively().
package app.io

import java.io.File

object FileUtils {
    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
