// Stands for the statics of androidx.compose.ui.unit.TextUnit (a value class over a packed Long: the unit
// type in bits 32..39, the Float value's bits in the low 32). TextUnit's packed constructor is internal, so the
// two accessors are read from the packed Long the way TextUnit does:
// b(packed) = TextUnit.getRawType-impl (packed and UNIT_MASK), c(packed) = TextUnit.getValue-impl.
package R1

object o {
    @JvmStatic
    fun b(packed: Long): Long = packed and (0xFFL shl 32)

    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
