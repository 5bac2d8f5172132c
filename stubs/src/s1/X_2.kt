// Stands for androidx.compose.ui.layout.MeasureScope.layout$default as a static call: o(scope, width, height, placement).
package s1

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

object X_2 {
    @JvmStatic
    fun o(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height) { placement(this) }
}
