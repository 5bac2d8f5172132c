// Stands for androidx.compose.ui.unit.Constraints' accessors on the packed Long (getHasBoundedWidth-impl,
// getMaxWidth-impl, ...) under a readable name.
package app.unit

import androidx.compose.ui.unit.Constraints

object PackedConstraints {
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
