// Stands for androidx.compose.foundation.layout.BoxKt under a readable name: measurePolicy = maybeCachedBoxMeasurePolicy.
package app.foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Boxes {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = k0.s_2.d(alignment, propagateMinConstraints)
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = k0.s_2.d(alignment, propagateMinConstraints)
}
