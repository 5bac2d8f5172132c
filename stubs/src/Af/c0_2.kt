// Stands for the lambda of Datadog's moveToSafe (FileExtKt), kind 28 of an R8-merged lambda: the file renamed to dest.
package Af

import java.io.File

class c0_2(private val kind: Int, private val dest: File) : (File) -> Boolean {
    override fun invoke(file: File): Boolean = file.renameTo(dest)
}
