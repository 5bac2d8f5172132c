/*
 * Placement step paired with FlowRowMeasure. It walks the fixed-width placeables in order, places
 * each at the current position, and wraps to a new row using the same width test the measure step
 * used.
 */
package app.screens2

import kotlin.jvm.internal.Ref
import kotlin.math.max
import R1.a
import R1.h
import s1.b
import androidx.compose.ui.layout.Placeable.PlacementScope
import s1.u
import s1.j0_2
import s1.s0_2

class FlowRowPlacement(
    val xPosition: Ref.IntRef,
    val yPosition: Ref.IntRef,
    val constrainedPlaceables: ArrayList<j0_2>,
    val maxWidth: Int,
    val constraints: R1.a_2,
    val scope: s0_2,
    val horizontalSpacing: Float,
    val verticalSpacing: Float
) : (PlacementScope) -> Unit {
    override fun invoke(layout: PlacementScope) {
        // The refs still hold the measure pass's final positions, so they must be reset before
        // placing starts.
        xPosition.element = 0
        yPosition.element = 0
        var rowHeight = 0
        constrainedPlaceables.forEach { placeable ->
            if (xPosition.element + maxWidth > R1.a_2.h(constraints.a)) {
                xPosition.element = 0
                yPosition.element += rowHeight + scope.u(horizontalSpacing).toInt()
                rowHeight = 0
            }
            with(layout) { placeable.place(
                xPosition.element,
                yPosition.element
            ) }
            xPosition.element += maxWidth + scope.u(verticalSpacing).toInt()
            // Rows advance by the tallest placeable actually placed in that row, while the
            // measured height counted maxHeight for every row.
            rowHeight = max(rowHeight, placeable.b)
        }
    }
}
