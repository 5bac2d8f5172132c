package R1

import S1.a_2
import Y7.C0_2

data class DensityWithConverter(
    override val density: Float, val fontScale: Float,
    val converter: a_2
) : c_2 {

    override fun H(l: Long): Float {
        // Only Sp values convert; s marks its result with the same unit tag.
        if (!p_2.a(o.b(l), 4294967296L)) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        return converter.b(o.c(l))
    }

    override fun j(): Float = fontScale

    override fun s(f: Float): Long =
        C0_2.f(converter.a(f), 4294967296L)

}
