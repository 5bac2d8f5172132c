// Stands for androidx.compose.ui.unit.ConstraintsKt: b(maxWidth, _, mask) = Constraints$default with only maxWidth
// given; h(minWidth, maxWidth, minHeight, maxHeight) = Constraints(...).
package R1

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic
    fun b(maxWidth: Int, unused: Int, mask: Int): Constraints = Constraints(maxWidth = maxWidth)

    @JvmStatic
    fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints = Constraints(minWidth, maxWidth, minHeight, maxHeight)
}
