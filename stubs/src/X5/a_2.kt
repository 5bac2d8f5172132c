// Stands for the lambda of Datadog's isDirectorySafe (FileExtKt): f(file) = file.isDirectory.
package X5

import java.io.File

object a_2 {
    val f: (File) -> Boolean = { file -> file.isDirectory }
}
