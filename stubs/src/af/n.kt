// Stands for kotlin.ranges.RangesKt (R8 name af.n): g(value, min, max) = Long.coerceIn(min, max).
package af

object n {
    @JvmStatic
    fun g(value: Long, minimumValue: Long, maximumValue: Long): Long = value.coerceIn(minimumValue, maximumValue)
}
