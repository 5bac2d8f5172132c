// Stands for coil3.decode.DecodeUtils.computeDstSize (public, but it returns Coil's IntPair value class, which is
// internal): called through its JVM name and answered as the packed Long (width high 32 bits, height low).
package app.ui.screens

import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

object SizeKt {
    private val method = DecodeUtils::class.java.getMethod(
        "computeDstSize-sEdh43o", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Size::class.java, Scale::class.java, Size::class.java,
    )

    @JvmStatic fun computeDstSize(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size?): Long =
        method.invoke(DecodeUtils, srcWidth, srcHeight, targetSize, scale, maxSize ?: Size.ORIGINAL) as Long
}
