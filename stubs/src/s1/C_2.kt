// Stands for androidx.compose.ui.layout.LayoutModifier as the lowered code implements it: d(scope, measurable,
// constraints) is measure, with the Constraints as their packed Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s1

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface C_2 : LayoutModifier {
    fun d(scope: X_2, measurable: Measurable, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        d(X_2(this), measurable, constraints.value)
}
