/*
 * Measure step of a flow-row layout that gives every child the same width, the widest child's, and
 * wraps the children into rows. The content is measured twice: once with loose constraints to find
 * the widest and tallest child, then again at that fixed width. The code then runs the row
 * breaking once to count rows and sum the height. It hands the second set of placeables, the
 * position refs and the spacings to FlowRowPlacement, which repeats the same row test while
 * placing. horizontalSpacing is added between rows and verticalSpacing between items in a row.
 */
package app.screens2

import kotlin.jvm.internal.Ref
import R1.a
import R1.h
import s1.X_2
import s1.a
import s1.b
import s1.d
import s1.m
import s1.u
import s1.j0_2
import s1.s0_2

class FlowRowMeasure(
    val content: S0.c_2,
    val horizontalSpacing: Float,
    val verticalSpacing: Float
) : (Any, Any) -> Any {
    override fun invoke(
        scopeArg: Any,
        constraintsArg: Any
    ): Any {
        val scope = scopeArg as s0_2
        val constraints = constraintsArg as R1.a_2
        val placeables = scope.m("measure", content)
            .map { measurable ->
                measurable.d(R1.b_2.b(R1.a_2.h(constraints.a), 0, 13))
            }
        // An empty content list yields 0 for both, and the layout then reports a single row of
        // height 0.
        val maxWidth = placeables.maxOfOrNull { it.a } ?: 0
        val maxHeight = placeables.maxOfOrNull { it.b } ?: 0
        // Every item is measured again with a fixed width equal to the widest item.
        val constrainedPlaceables = scope.m("layout", content)
            .mapTo(ArrayList<j0_2>()) { measurable ->
                if (maxWidth < 0) {
                    R1.i_2.a("width must be >= 0")
                }
                measurable.d(R1.b_2.h(maxWidth, maxWidth, 0, Int.MAX_VALUE))
            }
        val rowHeights = mutableListOf<Int>()
        val xPosition = Ref.IntRef()
        val yPosition = Ref.IntRef()
        // A new row starts whenever the next item would overflow the available width.
        constrainedPlaceables.forEach { _ ->
            if (xPosition.element + maxWidth > R1.a_2.h(constraints.a)) {
                rowHeights.add(maxHeight)
                xPosition.element = 0
                yPosition.element += rowHeights.last() + scope.u(horizontalSpacing).toInt()
            }
            xPosition.element += maxWidth + scope.u(verticalSpacing).toInt()
        }
        rowHeights.add(maxHeight)
        // Every row counts as maxHeight. For example, 3 rows of height 40 with a 10-pixel row gap
        // give 3*40 + 2*10 = 140.
        val totalHeight = rowHeights.sum() + (rowHeights.size - 1) * scope.u(horizontalSpacing).toInt()
        // The layout always takes the full available width, whatever the rows actually use.
        return X_2.o(scope, R1.a_2.h(constraints.a), totalHeight, FlowRowPlacement(xPosition, yPosition, constrainedPlaceables, maxWidth, constraints, scope, horizontalSpacing, verticalSpacing))
    }
}
