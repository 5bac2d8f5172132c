// Stands for androidx.compose.foundation.layout.BoxKt under a readable name: boxMeasurePolicy =
// maybeCachedBoxMeasurePolicy (as app/foundation/Boxes.kt); with a horizontal alignment, that
// alignment centred vertically.
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = k0.s_2.d(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicyFor(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(alignment, propagateMinConstraints)

    /** A horizontal alignment (app.modifier.UiAlignment's) with the content centred vertically. */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment.Horizontal, propagateMinConstraints: Boolean): MeasurePolicy =
        boxMeasurePolicy(if (alignment is BiasAlignment.Horizontal) BiasAlignment(alignment.bias, 0f) else Alignment.Center, propagateMinConstraints)
}
