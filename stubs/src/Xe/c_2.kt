// Stands for kotlin.math.MathKt: b(x) = roundToInt(x).
package Xe

import kotlin.math.roundToInt

object c_2 {
    @JvmStatic
    fun b(x: Float): Int = x.roundToInt()
}
