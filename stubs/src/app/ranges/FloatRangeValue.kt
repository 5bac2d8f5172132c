// Stands for kotlin.ranges.ClosedFloatRange (internal to the stdlib; built by `start..endInclusive` on
// Floats), seen through its public interface ClosedFloatingPointRange<Float>: FloatRangeValue(a, b) = a..b.
package app.ranges

typealias FloatRangeValue = ClosedFloatingPointRange<Float>

fun FloatRangeValue(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
