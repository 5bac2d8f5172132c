// Stands for kotlin.math.MathKt (roundToInt of a Double).
package app.math

import kotlin.math.roundToInt

object Rounding {
    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()
    @JvmStatic fun toInt(value: Double): Int = value.roundToInt()
}
