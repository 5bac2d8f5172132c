/*
 * Creates a new file storage utility for the registry's lazyFileStorage.
 */
package app.di2

import versioning.FileStorageUtil

object TimeSourceProvider : Function0<FileStorageUtil> {
    override fun invoke(): FileStorageUtil {
        return FileStorageUtil()
    }
}
