// Stand for kotlin.ranges.ClosedFloatingPointRange<Float> and Float.rangeTo (start..endInclusive), as
// app/ui2/UserFacetStore's range facet holds its selected and full ranges.
package app.ui.state

typealias FloatRange = ClosedFloatingPointRange<Float>

fun FloatRangeValue(start: Float, endInclusive: Float): FloatRange = start..endInclusive
