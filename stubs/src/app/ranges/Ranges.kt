// Stands for kotlin.ranges.RangesKt under a readable name: coerceIn(value, min, max).
package app.ranges

object Ranges {
    @JvmStatic fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
