// Stands for kotlin.ranges.ClosedFloatingPointRange<Float> (h_2) and ClosedRange<Float> (i_2), as a range
// slider reports them: a() = start, c() = endInclusive.
package af

typealias h_2 = ClosedFloatingPointRange<Float>
typealias i_2 = ClosedRange<Float>

fun ClosedRange<Float>.a(): Float = start
fun ClosedRange<Float>.c(): Float = endInclusive
