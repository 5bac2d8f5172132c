// Stands for androidx.compose.ui.layout.MeasureScope as the lowered measure code receives it;
// o(scope, width, height, placement) = layout(width, height) { placement(this) }.
package s1

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class X_2(scope: MeasureScope) : MeasureScope by scope {
    companion object {
        @JvmStatic
        fun o(scope: X_2, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
            scope.layout(width, height) { placement(this) }
    }
}
