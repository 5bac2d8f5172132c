// Stands for androidx.compose.ui.layout.Measurable and MeasureResult (W_2); d(constraints) = measure on the
// packed Constraints.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s1

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias U_2 = Measurable
typealias W_2 = androidx.compose.ui.layout.MeasureResult

fun Measurable.d(constraints: Long): Placeable = measure(Constraints(constraints))
