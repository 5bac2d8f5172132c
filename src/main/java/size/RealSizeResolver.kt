/*
 * Supplies Coil with a fixed size: size() always returns Coil's Size.ORIGINAL, which the explicit
 * import selects over this package's Size.
 */
package size

import coil3.size.Size
import coil3.size.SizeResolver

internal class RealSizeResolver(
) : SizeResolver {

    override suspend fun size(): Size {
        return Size.ORIGINAL
    }

    /**
     * Because the class holds no state, all instances compare equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealSizeResolver) return false
        if (Size.ORIGINAL != Size.ORIGINAL) return false
        return true
    }

    override fun hashCode(): Int {
        var result = Size.ORIGINAL.hashCode()
        return result
    }

    override fun toString(): String {
        return "RealSizeResolver(size=${Size.ORIGINAL})"
    }
}
