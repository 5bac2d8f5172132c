// Stands for Datadog's FileExtKt (Kotlin-internal): e = existsSafe, h = mkdirsSafe, g = listFilesSafe, j = safeCall
// (private, by reflection: the block on the file, or the default value when it throws).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Y7

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.existsSafe
import com.datadog.android.core.internal.persistence.file.listFilesSafe
import com.datadog.android.core.internal.persistence.file.mkdirsSafe
import java.io.File

object G5_2 {
    fun e(file: File, logger: InternalLogger): Boolean = file.existsSafe(logger)
    fun h(file: File, logger: InternalLogger): Boolean = file.mkdirsSafe(logger)
    fun g(file: File, logger: InternalLogger): Array<File>? = file.listFilesSafe(logger)
    fun j(file: File, default: Any?, logger: InternalLogger, block: (File) -> Any?): Any? =
        Class.forName("com.datadog.android.core.internal.persistence.file.FileExtKt").getDeclaredMethod(
            "safeCall", File::class.java, Any::class.java, InternalLogger::class.java, Function1::class.java
        ).apply { isAccessible = true }.invoke(null, file, default, logger, block)
}
