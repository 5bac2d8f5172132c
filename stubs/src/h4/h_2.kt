// Stands for coil3.disk.RealDiskCache (R8 name h4.h_2, its arguments in R8's order): hands on to Coil's own
// disk cache with that size, directory, file system and clean-up dispatcher.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h4

import coil3.disk.DiskCache
import coil3.disk.RealDiskCache
import kotlin.coroutines.CoroutineContext
import okio.FileSystem
import okio.Path

class h_2(maxSize: Long, fileSystem: FileSystem, directory: Path, cleanupContext: CoroutineContext) :
    DiskCache by RealDiskCache(maxSize, directory, fileSystem, cleanupContext)
