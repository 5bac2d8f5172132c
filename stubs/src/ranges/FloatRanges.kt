// Stands for kotlin.ranges.RangesKt (float helpers) under a readable name: coerceAtMost.
package ranges

object FloatRanges {
    @JvmStatic fun coerceAtMost(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}
