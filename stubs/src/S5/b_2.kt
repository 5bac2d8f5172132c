// Stands for the messages of Datadog's FileMover.moveFiles (its format strings): kind 7 = no source directory,
// 8 and 10 = not a directory, 9 = the destination can't be created.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package S5

import com.datadog.android.core.internal.persistence.file.FileMover
import java.io.File
import java.util.Locale

class b_2(private val file: File, private val kind: Int) : () -> String {
    override fun invoke(): String = String.format(
        Locale.US,
        when (kind) {
            7 -> FileMover.INFO_MOVE_NO_SRC
            9 -> FileMover.ERROR_MOVE_NO_DST
            else -> FileMover.ERROR_MOVE_NOT_DIR
        },
        file.path
    )
}
