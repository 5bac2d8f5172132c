// Stand for kotlin.ranges.ClosedFloatingPointRange (FloatRange<Float>, FloatRangeValue = a Float range;
// FloatRangeValue(start, end) = start..end) under readable names.
package ranges

typealias FloatRange<T> = ClosedFloatingPointRange<T>
typealias FloatRangeValue = ClosedFloatingPointRange<Float>

fun FloatRangeValue(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
