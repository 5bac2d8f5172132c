// Stands for androidx.compose.ui.unit.Constraints' static members on its packed Long (Kotlin can't name a value
// class' internal Long): a(packed, minWidth, maxWidth, minHeight, maxHeight, mask) = copy, keeping each bound whose
// mask bit (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) is set; g(packed) = maxHeight.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R1

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun a(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(packed)
        return c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }

    @JvmStatic
    fun g(packed: Long): Int = Constraints(packed).maxHeight
}
