/*
 * Prepares file storage rooted under the given files location. It holds a logger, an atomic
 * counter starting at zero and the supplied FileStorageUtil.
 */
package app.norlavo

import com.google.android.gms.internal.measurement.H2
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import logging.Logger2
import app.async.FlagSessionProvider
import versioning.FileStorageUtil
import text.StringBuilders

class SrmFileStorage(fileStorageUtil: FileStorageUtil, filesLocation: String) {
    private val systemInstantiable: FlagSessionProvider
    private val logger: Logger2
    private val fileStorageUtil: FileStorageUtil
    private val counter: AtomicInteger
    private val storagePath: String

    init {
        systemInstantiable = FlagSessionProvider(17)
        logger = Logger2("SrmFileStorage")
        this.fileStorageUtil = fileStorageUtil
        counter = AtomicInteger(0)
        // The path is filesLocation, a separator, "cs", a separator, then FILES_PATH, with no
        // trailing separator.
        storagePath = StringBuilders.builderOf(filesLocation)
            .append(File.separator)
            .append("cs")
            .append(File.separator)
            .append(FILES_PATH)
            .toString()
    }

    companion object {
        /**
         * Computed once when the class loads, from "srm", the platform separator and "files".
         */
        private val FILES_PATH: String = H2.l(StringBuilder("srm"), File.separator, "files")
    }
}
