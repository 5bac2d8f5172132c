// Stands for androidx.compose.foundation.layout.BoxKt under a readable name: boxPolicy = maybeCachedBoxMeasurePolicy.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        Boxes.measurePolicy(alignment, propagateMinConstraints)
}
