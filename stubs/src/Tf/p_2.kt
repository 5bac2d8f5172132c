// Stands for okio's FileSystem companion (R8 name Tf.p_2): a = FileSystem.SYSTEM, b = SYSTEM_TEMPORARY_DIRECTORY.
package Tf

import okio.FileSystem
import okio.Path

object p_2 {
    @JvmField val a: FileSystem = FileSystem.SYSTEM
    @JvmField val b: Path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY
}
