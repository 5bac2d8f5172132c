// Stands for androidx.compose.foundation.layout.BoxKt under a readable name: boxMeasurePolicy =
// maybeCachedBoxMeasurePolicy (as app/foundation/Boxes.kt).
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = k0.s_2.d(alignment, propagateMinConstraints)
}
